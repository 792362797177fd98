/*
 * Gathers forty-six named int constants, attr01 to attr46, in one final class that has no methods
 * and no state beyond them. Each field is static, final and set from a literal, so it is a
 * compile-time constant: javac copies its value into every class that reads it. A changed number
 * here therefore reaches those classes only when they are recompiled as well. Being constants, the
 * fields may also serve as switch case labels, where two equal values in one switch would stop the
 * code from compiling.
 */
package app.resources;

public final class AttrIds {
    /**
     * The numeric suffix is only a sequence number and does not follow value order: attr03 at
     * 2130969232 is lower than attr02 at 2130969263. Code must name each constant and cannot step
     * from one to the next by arithmetic on the suffix.
     */
    public static final int attr01 = 2130968926;
    public static final int attr02 = 2130969263;
    public static final int attr03 = 2130969232;
    public static final int attr04 = 2130968929;
    public static final int attr05 = 2130969233;
    public static final int attr06 = 2130969542;
    public static final int attr07 = 2130969487;
    public static final int attr08 = 2130969231;
    public static final int attr09 = 2130968930;
    public static final int attr10 = 2130969491;
    public static final int attr11 = 2130968634;
    public static final int attr12 = 2130969268;
    public static final int attr13 = 2130969577;
    public static final int attr14 = 2130969580;
    public static final int attr15 = 2130969259;
    public static final int attr16 = 2130968795;
    public static final int attr17 = 2130969562;
    public static final int attr18 = 2130968928;
    public static final int attr19 = 2130968740;
    public static final int attr20 = 2130968655;
    public static final int attr21 = 2130968626;
    public static final int attr22 = 2130969490;
    public static final int attr23 = 2130969288;
    public static final int attr24 = 2130969398;
    public static final int attr25 = 2130969262;
    public static final int attr26 = 2130968701;
    public static final int attr27 = 2130968796;
    public static final int attr28 = 2130968808;
    public static final int attr29 = 2130969269;
    public static final int attr30 = 2130969654;
    public static final int attr31 = 2130969489;
    public static final int attr32 = 2130969488;
    public static final int attr33 = 2130969264;
    public static final int attr34 = 2130968804;
    public static final int attr35 = 2130968811;
    public static final int attr36 = 2130969234;
    public static final int attr37 = 2130969632;
    public static final int attr38 = 2130968768;
    public static final int attr39 = 2130968700;
    public static final int attr40 = 2130969271;
    public static final int attr41 = 2130968753;
    public static final int attr42 = 2130969226;
    public static final int attr43 = 2130969062;
    public static final int attr44 = 2130969214;
    public static final int attr45 = 2130969213;
    /**
     * New entries can be appended after this last field without changing the value of any existing
     * constant, so classes already compiled against the old ones keep matching.
     */
    public static final int attr46 = 2130968805;
}
