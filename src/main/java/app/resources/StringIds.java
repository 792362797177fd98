/*
 * Lists twenty-eight named int constants, string01 to string28, and no other members. Each is
 * static, final and set from a literal, so javac inlines its value into every class that reads it.
 * A changed number here reaches those classes only when they are recompiled too.
 */
package app.resources;

public final class StringIds {
    public static final int string01 = 2131886232;
    public static final int string02 = 2131886267;
    public static final int string03 = 2131886236;
    public static final int string04 = 2131886268;
    public static final int string05 = 2131886253;
    public static final int string06 = 2131886237;
    /**
     * The suffixes do not track the values: string07 is 2131886137, a full 100 below string06 at
     * 2131886237. Callers must therefore use each constant by name.
     */
    public static final int string07 = 2131886137;
    public static final int string08 = 2131886270;
    public static final int string09 = 2131886218;
    public static final int string10 = 2131886235;
    public static final int string11 = 2131886146;
    public static final int string12 = 2131886138;
    public static final int string13 = 2131886132;
    public static final int string14 = 2131886272;
    public static final int string15 = 2131886142;
    public static final int string16 = 2131886219;
    public static final int string17 = 2131886230;
    public static final int string18 = 2131886220;
    public static final int string19 = 2131886231;
    public static final int string20 = 2131886269;
    public static final int string21 = 2131886206;
    public static final int string22 = 2131886139;
    public static final int string23 = 2131886200;
    public static final int string24 = 2131886248;
    public static final int string25 = 2131886238;
    public static final int string26 = 2131886242;
    public static final int string27 = 2131886239;
    public static final int string28 = 2131886221;
}
