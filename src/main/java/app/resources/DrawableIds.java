/*
 * Holds eight named int constants, drawable01 to drawable08. Being compile-time constants, their
 * values are copied into each class that uses them when that class is compiled.
 */
package app.resources;

public final class DrawableIds {
    public static final int drawable01 = 2131231250;
    public static final int drawable02 = 2131231266;
    public static final int drawable03 = 2131231252;
    public static final int drawable04 = 2131231094;
    public static final int drawable05 = 2131231264;
    public static final int drawable06 = 2131231279;
    public static final int drawable07 = 2131231263;
    public static final int drawable08 = 2131231268;
}
