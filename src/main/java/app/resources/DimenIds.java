/*
 * Collects fifty-eight named int constants, dimen01 to dimen58, as the only members of a final
 * class. Each one is a compile-time constant, so its value is inlined into every class that uses
 * it at that class's compile time. Editing a number here without rebuilding those users leaves
 * them holding the old value. The constants are fixed once declared and cannot be reassigned at
 * run time. Because they are constants, they may be used as switch case labels, where any
 * duplicate value within one switch fails compilation.
 */
package app.resources;

public final class DimenIds {
    /**
     * Suffix order and value order differ, so nothing may assume that a higher suffix means a
     * higher value.
     */
    public static final int dimen01 = 2131165787;
    public static final int dimen02 = 2131165822;
    public static final int dimen03 = 2131165806;
    public static final int dimen04 = 2131165799;
    public static final int dimen05 = 2131165807;
    public static final int dimen06 = 2131165884;
    public static final int dimen07 = 2131165864;
    public static final int dimen08 = 2131165805;
    public static final int dimen09 = 2131165800;
    public static final int dimen10 = 2131165872;
    /**
     * An example of that mismatch: dimen10 is 2131165872, while dimen11 just after it is
     * 2131165305, which is 567 lower.
     */
    public static final int dimen11 = 2131165305;
    public static final int dimen12 = 2131165824;
    public static final int dimen13 = 2131165886;
    public static final int dimen14 = 2131165911;
    public static final int dimen15 = 2131165887;
    public static final int dimen16 = 2131165814;
    public static final int dimen17 = 2131165995;
    public static final int dimen18 = 2131165335;
    public static final int dimen19 = 2131165885;
    public static final int dimen20 = 2131165792;
    public static final int dimen21 = 2131165944;
    public static final int dimen22 = 2131165320;
    public static final int dimen23 = 2131165310;
    public static final int dimen24 = 2131165295;
    public static final int dimen25 = 2131165871;
    public static final int dimen26 = 2131165831;
    public static final int dimen27 = 2131165863;
    public static final int dimen28 = 2131165815;
    public static final int dimen29 = 2131165315;
    public static final int dimen30 = 2131165338;
    public static final int dimen31 = 2131165785;
    public static final int dimen32 = 2131165825;
    public static final int dimen33 = 2131165998;
    public static final int dimen34 = 2131165910;
    public static final int dimen35 = 2131165870;
    public static final int dimen36 = 2131165866;
    public static final int dimen37 = 2131165823;
    public static final int dimen38 = 2131165340;
    public static final int dimen39 = 2131165946;
    public static final int dimen40 = 2131165786;
    public static final int dimen41 = 2131165808;
    public static final int dimen42 = 2131165957;
    public static final int dimen43 = 2131165888;
    public static final int dimen44 = 2131165334;
    public static final int dimen45 = 2131165314;
    public static final int dimen46 = 2131165999;
    public static final int dimen47 = 2131165829;
    public static final int dimen48 = 2131165325;
    public static final int dimen49 = 2131165804;
    public static final int dimen50 = 2131166000;
    /**
     * dimen51 holds the largest value in this class, 2131166001. All values stay below the int
     * maximum of 2147483647, which lets each literal compile as an int without a long suffix.
     */
    public static final int dimen51 = 2131166001;
    public static final int dimen52 = 2131165978;
    public static final int dimen53 = 2131165913;
    public static final int dimen54 = 2131165801;
    public static final int dimen55 = 2131165990;
    public static final int dimen56 = 2131165803;
    public static final int dimen57 = 2131165802;
    /**
     * dimen58 closes the list; appending after it leaves every existing value, and any class
     * compiled against it, unchanged.
     */
    public static final int dimen58 = 2131165341;
}
