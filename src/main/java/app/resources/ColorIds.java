/*
 * Holds six named int constants, color01 to color06, meant to be referenced by name; the class
 * declares nothing else.
 */
package app.resources;

public final class ColorIds {
    public static final int color01 = 2131099805;
    public static final int color02 = 2131099858;
    public static final int color03 = 2131099831;
    public static final int color04 = 2131099742;
    public static final int color05 = 2131099855;
    public static final int color06 = 2131099854;
}
