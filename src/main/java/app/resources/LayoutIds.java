/*
 * Lists twenty-eight named int constants, layout01 to layout28, and nothing else. Each is a
 * compile-time constant that javac inlines into each class referring to it, so a changed value
 * takes effect there only after that class is recompiled. The fields can be used as switch case
 * labels, where equal values in one switch would be rejected at compile time.
 */
package app.resources;

public final class LayoutIds {
    /**
     * Declaration order does not follow value order; layout13 at 2131558451, for example, sits
     * below layout12 at 2131558455.
     */
    public static final int layout01 = 2131558497;
    public static final int layout02 = 2131558518;
    public static final int layout03 = 2131558500;
    public static final int layout04 = 2131558519;
    public static final int layout05 = 2131558515;
    public static final int layout06 = 2131558501;
    public static final int layout07 = 2131558452;
    public static final int layout08 = 2131558524;
    public static final int layout09 = 2131558462;
    public static final int layout10 = 2131558499;
    public static final int layout11 = 2131558459;
    public static final int layout12 = 2131558455;
    public static final int layout13 = 2131558451;
    public static final int layout14 = 2131558525;
    public static final int layout15 = 2131558458;
    public static final int layout16 = 2131558463;
    public static final int layout17 = 2131558495;
    public static final int layout18 = 2131558464;
    public static final int layout19 = 2131558496;
    public static final int layout20 = 2131558522;
    public static final int layout21 = 2131558461;
    public static final int layout22 = 2131558456;
    public static final int layout23 = 2131558460;
    public static final int layout24 = 2131558513;
    public static final int layout25 = 2131558502;
    public static final int layout26 = 2131558511;
    public static final int layout27 = 2131558510;
    public static final int layout28 = 2131558465;
}
