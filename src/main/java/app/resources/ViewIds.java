/*
 * Gathers sixty named int constants, view01 to view60, as the whole content of a final class. Each
 * field is a compile-time constant, so javac copies its value into every class that reads it.
 * Changing a number here without rebuilding those classes leaves them using the old one. Being
 * constant, the fields suit switch case labels, where two equal values in one switch would fail to
 * compile. The numbered names carry no ordering, so each constant has to be referenced by its own
 * name.
 */
package app.resources;

public final class ViewIds {
    public static final int view01 = 2131362201;
    public static final int view02 = 2131362228;
    public static final int view03 = 2131362212;
    public static final int view04 = 2131362203;
    public static final int view05 = 2131362213;
    public static final int view06 = 2131362246;
    public static final int view07 = 2131362236;
    public static final int view08 = 2131362211;
    public static final int view09 = 2131362204;
    public static final int view10 = 2131362243;
    /**
     * An example of the unordered values: view11 is 2131361932, which is 311 below view10 at
     * 2131362243.
     */
    public static final int view11 = 2131361932;
    public static final int view12 = 2131362460;
    public static final int view13 = 2131362231;
    public static final int view14 = 2131362252;
    public static final int view15 = 2131362259;
    public static final int view16 = 2131362253;
    public static final int view17 = 2131362226;
    public static final int view18 = 2131362455;
    public static final int view19 = 2131362195;
    public static final int view20 = 2131362248;
    public static final int view21 = 2131362202;
    public static final int view22 = 2131362334;
    public static final int view23 = 2131361971;
    public static final int view24 = 2131361946;
    public static final int view25 = 2131361911;
    public static final int view26 = 2131362242;
    /**
     * view27 holds the largest value in this class, 2131362476. It is still well under the int
     * maximum, so the literal needs no long suffix.
     */
    public static final int view27 = 2131362476;
    public static final int view28 = 2131362234;
    public static final int view29 = 2131362235;
    public static final int view30 = 2131362227;
    public static final int view31 = 2131361969;
    public static final int view32 = 2131362196;
    public static final int view33 = 2131362199;
    public static final int view34 = 2131362232;
    public static final int view35 = 2131362456;
    public static final int view36 = 2131362258;
    public static final int view37 = 2131362241;
    public static final int view38 = 2131362239;
    public static final int view39 = 2131362229;
    public static final int view40 = 2131362197;
    public static final int view41 = 2131362375;
    public static final int view42 = 2131362200;
    public static final int view43 = 2131362224;
    public static final int view44 = 2131362383;
    public static final int view45 = 2131362257;
    public static final int view46 = 2131362089;
    public static final int view47 = 2131361955;
    public static final int view48 = 2131362457;
    public static final int view49 = 2131362233;
    public static final int view50 = 2131361972;
    public static final int view51 = 2131362210;
    public static final int view52 = 2131362458;
    public static final int view53 = 2131362459;
    public static final int view54 = 2131362384;
    public static final int view55 = 2131362260;
    public static final int view56 = 2131362205;
    public static final int view57 = 2131362447;
    public static final int view58 = 2131362207;
    public static final int view59 = 2131362206;
    /**
     * view60 ends the list; fields appended after it leave every existing value unchanged, so
     * classes compiled against the current set still match.
     */
    public static final int view60 = 2131362198;
}
