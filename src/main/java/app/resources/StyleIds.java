/*
 * Lists twenty-one named int constants, style01 to style21, with no methods or other state. As
 * compile-time constants, their values are copied into each user at compile time and can appear as
 * switch case labels.
 */
package app.resources;

public final class StyleIds {
    public static final int style01 = 2131952312;
    public static final int style02 = 2131952320;
    public static final int style03 = 2131952321;
    public static final int style04 = 2131952035;
    public static final int style05 = 2131952266;
    public static final int style06 = 2131952313;
    public static final int style07 = 2131952257;
    public static final int style08 = 2131952036;
    /**
     * style09 holds the smallest value here, 2131951971, even though it is declared ninth. No
     * field may be located by its position in the list.
     */
    public static final int style09 = 2131951971;
    public static final int style10 = 2131952192;
    public static final int style11 = 2131952267;
    public static final int style12 = 2131952306;
    public static final int style13 = 2131952279;
    public static final int style14 = 2131952302;
    public static final int style15 = 2131952265;
    public static final int style16 = 2131952081;
    public static final int style17 = 2131952259;
    public static final int style18 = 2131952375;
    public static final int style19 = 2131952382;
    public static final int style20 = 2131952377;
    public static final int style21 = 2131952288;
}
