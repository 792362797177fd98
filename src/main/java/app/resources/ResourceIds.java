/*
 * Holds two kinds of fixed lookup data: 279 int position values, ranging from 0 to 64, and 33 int
 * arrays of large id values. The class's own description says each position selects one slot in
 * one of the arrays. A position therefore means something only when paired with its array, and
 * changing an array's order or length changes what every matching position points at. The class
 * has no methods, and the only state that can change at run time is the contents of the arrays.
 */
package app.resources;

/**
 * Styleable attribute indices and the attribute id arrays they index into.
 */
public final class ResourceIds
{
    /**
     * Each resourceFlag value is a zero-based position, not an id. Many values repeat (0, 1 and 2
     * each appear on several fields), so two constants with equal values can still refer to
     * different arrays, and comparing them says nothing about which entry they mean. Every field
     * here is a static final int with a constant initializer, so Java copies the number into each
     * class that reads it when that class is compiled. After changing a value here, recompile
     * every user, or it keeps the old number.
     */
    public static final int resourceFlag001 = 13;
    public static final int resourceFlag002 = 1;
    public static final int resourceFlag003 = 7;
    public static final int resourceFlag004 = 2;
    public static final int resourceFlag005 = 0;
    public static final int resourceFlag006 = 3;
    public static final int resourceFlag007 = 3;
    public static final int resourceFlag008 = 1;
    public static final int resourceFlag009 = 14;
    /**
     * Positions of 42 or more fit only one array in this class, styleableIds32, which has 65
     * elements. The next longest, styleableIds05, has 42 elements, so its last valid position is
     * 41.
     */
    public static final int resourceFlag010 = 48;
    public static final int resourceFlag011 = 50;
    public static final int resourceFlag012 = 4;
    public static final int resourceFlag013 = 1;
    public static final int resourceFlag014 = 3;
    public static final int resourceFlag015 = 4;
    public static final int resourceFlag016 = 0;
    /**
     * Positions from 26 to 41 fit only styleableIds05 or styleableIds32. The third longest array,
     * styleableIds29, has 26 elements, so its last valid position is 25.
     */
    public static final int resourceFlag017 = 37;
    public static final int resourceFlag018 = 20;
    public static final int resourceFlag019 = 33;
    public static final int resourceFlag020 = 0;
    public static final int resourceFlag021 = 61;
    public static final int resourceFlag022 = 0;
    public static final int resourceFlag023 = 15;
    public static final int resourceFlag024 = 60;
    public static final int resourceFlag025 = 2;
    public static final int resourceFlag026 = 0;
    public static final int resourceFlag027 = 8;
    public static final int resourceFlag028 = 47;
    public static final int resourceFlag029 = 19;
    public static final int resourceFlag030 = 21;
    public static final int resourceFlag031 = 3;
    public static final int resourceFlag032 = 4;
    public static final int resourceFlag033 = 9;
    public static final int resourceFlag034 = 12;
    public static final int resourceFlag035 = 1;
    public static final int resourceFlag036 = 3;
    public static final int resourceFlag037 = 22;
    public static final int resourceFlag038 = 7;
    public static final int resourceFlag039 = 10;
    public static final int resourceFlag040 = 8;
    public static final int resourceFlag041 = 37;
    public static final int resourceFlag042 = 44;
    public static final int resourceFlag043 = 9;
    public static final int resourceFlag044 = 7;
    public static final int resourceFlag045 = 7;
    public static final int resourceFlag046 = 4;
    public static final int resourceFlag047 = 10;
    public static final int resourceFlag048 = 5;
    public static final int resourceFlag049 = 4;
    public static final int resourceFlag050 = 14;
    public static final int resourceFlag051 = 1;
    public static final int resourceFlag052 = 1;
    public static final int resourceFlag053 = 3;
    public static final int resourceFlag054 = 36;
    public static final int resourceFlag055 = 38;
    public static final int resourceFlag056 = 2;
    public static final int resourceFlag057 = 34;
    public static final int resourceFlag058 = 7;
    public static final int resourceFlag059 = 6;
    public static final int resourceFlag060 = 2;
    public static final int resourceFlag061 = 29;
    public static final int resourceFlag062 = 1;
    public static final int resourceFlag063 = 35;
    public static final int resourceFlag064 = 28;
    public static final int resourceFlag065 = 0;
    public static final int resourceFlag066 = 7;
    public static final int resourceFlag067 = 19;
    public static final int resourceFlag068 = 21;
    public static final int resourceFlag069 = 5;
    public static final int resourceFlag070 = 6;
    public static final int resourceFlag071 = 5;
    public static final int resourceFlag072 = 2;
    public static final int resourceFlag073 = 0;
    public static final int resourceFlag074 = 29;
    public static final int resourceFlag075 = 59;
    public static final int resourceFlag076 = 2;
    public static final int resourceFlag077 = 9;
    public static final int resourceFlag078 = 0;
    public static final int resourceFlag079 = 14;
    public static final int resourceFlag080 = 34;
    public static final int resourceFlag081 = 2;
    public static final int resourceFlag082 = 40;
    public static final int resourceFlag083 = 6;
    public static final int resourceFlag084 = 1;
    public static final int resourceFlag085 = 6;
    public static final int resourceFlag086 = 9;
    public static final int resourceFlag087 = 41;
    public static final int resourceFlag088 = 9;
    public static final int resourceFlag089 = 15;
    public static final int resourceFlag090 = 4;
    public static final int resourceFlag091 = 27;
    public static final int resourceFlag092 = 8;
    public static final int resourceFlag093 = 4;
    public static final int resourceFlag094 = 1;
    public static final int resourceFlag095 = 42;
    public static final int resourceFlag096 = 1;
    public static final int resourceFlag097 = 3;
    public static final int resourceFlag098 = 20;
    public static final int resourceFlag099 = 1;
    public static final int resourceFlag100 = 3;
    public static final int resourceFlag101 = 0;
    public static final int resourceFlag102 = 54;
    public static final int resourceFlag103 = 5;
    public static final int resourceFlag104 = 35;
    public static final int resourceFlag105 = 13;
    public static final int resourceFlag106 = 1;
    public static final int resourceFlag107 = 25;
    public static final int resourceFlag108 = 32;
    public static final int resourceFlag109 = 1;
    public static final int resourceFlag110 = 6;
    public static final int resourceFlag111 = 0;
    public static final int resourceFlag112 = 1;
    public static final int resourceFlag113 = 43;
    public static final int resourceFlag114 = 36;
    public static final int resourceFlag115 = 20;
    public static final int resourceFlag116 = 24;
    public static final int resourceFlag117 = 1;
    public static final int resourceFlag118 = 12;
    public static final int resourceFlag119 = 14;
    public static final int resourceFlag120 = 9;
    public static final int resourceFlag121 = 13;
    public static final int resourceFlag122 = 13;
    public static final int resourceFlag123 = 8;
    public static final int resourceFlag124 = 6;
    public static final int resourceFlag125 = 0;
    public static final int resourceFlag126 = 30;
    public static final int resourceFlag127 = 2;
    public static final int resourceFlag128 = 27;
    public static final int resourceFlag129 = 3;
    public static final int resourceFlag130 = 41;
    public static final int resourceFlag131 = 26;
    public static final int resourceFlag132 = 0;
    public static final int resourceFlag133 = 6;
    public static final int resourceFlag134 = 0;
    public static final int resourceFlag135 = 6;
    public static final int resourceFlag136 = 23;
    public static final int resourceFlag137 = 62;
    public static final int resourceFlag138 = 23;
    public static final int resourceFlag139 = 18;
    public static final int resourceFlag140 = 0;
    public static final int resourceFlag141 = 9;
    /**
     * 64 is the largest position in the class and exactly the last slot of styleableIds32, whose
     * 65 elements occupy positions 0 to 64. A value of 65 or more would lie outside every array
     * here, so raising it requires that array to grow first.
     */
    public static final int resourceFlag142 = 64;
    public static final int resourceFlag143 = 5;
    public static final int resourceFlag144 = 52;
    public static final int resourceFlag145 = 2;
    public static final int resourceFlag146 = 2;
    public static final int resourceFlag147 = 2;
    public static final int resourceFlag148 = 19;
    public static final int resourceFlag149 = 32;
    public static final int resourceFlag150 = 4;
    public static final int resourceFlag151 = 3;
    public static final int resourceFlag152 = 7;
    public static final int resourceFlag153 = 10;
    public static final int resourceFlag154 = 20;
    public static final int resourceFlag155 = 1;
    public static final int resourceFlag156 = 0;
    public static final int resourceFlag157 = 39;
    public static final int resourceFlag158 = 1;
    public static final int resourceFlag159 = 6;
    public static final int resourceFlag160 = 0;
    public static final int resourceFlag161 = 2;
    public static final int resourceFlag162 = 2;
    public static final int resourceFlag163 = 1;
    public static final int resourceFlag164 = 8;
    public static final int resourceFlag165 = 7;
    public static final int resourceFlag166 = 15;
    public static final int resourceFlag167 = 39;
    public static final int resourceFlag168 = 46;
    public static final int resourceFlag169 = 6;
    public static final int resourceFlag170 = 57;
    public static final int resourceFlag171 = 4;
    public static final int resourceFlag172 = 10;
    public static final int resourceFlag173 = 16;
    public static final int resourceFlag174 = 0;
    public static final int resourceFlag175 = 14;
    public static final int resourceFlag176 = 12;
    public static final int resourceFlag177 = 15;
    public static final int resourceFlag178 = 8;
    public static final int resourceFlag179 = 26;
    public static final int resourceFlag180 = 53;
    public static final int resourceFlag181 = 9;
    public static final int resourceFlag182 = 0;
    public static final int resourceFlag183 = 7;
    public static final int resourceFlag184 = 7;
    public static final int resourceFlag185 = 17;
    public static final int resourceFlag186 = 0;
    public static final int resourceFlag187 = 10;
    public static final int resourceFlag188 = 16;
    public static final int resourceFlag189 = 4;
    public static final int resourceFlag190 = 11;
    public static final int resourceFlag191 = 0;
    public static final int resourceFlag192 = 25;
    public static final int resourceFlag193 = 2;
    public static final int resourceFlag194 = 1;
    public static final int resourceFlag195 = 1;
    public static final int resourceFlag196 = 1;
    public static final int resourceFlag197 = 21;
    public static final int resourceFlag198 = 4;
    public static final int resourceFlag199 = 0;
    public static final int resourceFlag200 = 12;
    public static final int resourceFlag201 = 28;
    public static final int resourceFlag202 = 11;
    public static final int resourceFlag203 = 5;
    public static final int resourceFlag204 = 6;
    public static final int resourceFlag205 = 0;
    public static final int resourceFlag206 = 24;
    public static final int resourceFlag207 = 2;
    public static final int resourceFlag208 = 1;
    public static final int resourceFlag209 = 1;
    public static final int resourceFlag210 = 25;
    public static final int resourceFlag211 = 2;
    public static final int resourceFlag212 = 8;
    public static final int resourceFlag213 = 17;
    public static final int resourceFlag214 = 0;
    public static final int resourceFlag215 = 40;
    public static final int resourceFlag216 = 2;
    public static final int resourceFlag217 = 16;
    public static final int resourceFlag218 = 49;
    public static final int resourceFlag219 = 3;
    public static final int resourceFlag220 = 0;
    public static final int resourceFlag221 = 6;
    public static final int resourceFlag222 = 0;
    public static final int resourceFlag223 = 11;
    public static final int resourceFlag224 = 22;
    public static final int resourceFlag225 = 5;
    public static final int resourceFlag226 = 58;
    public static final int resourceFlag227 = 0;
    public static final int resourceFlag228 = 17;
    public static final int resourceFlag229 = 31;
    public static final int resourceFlag230 = 3;
    public static final int resourceFlag231 = 4;
    public static final int resourceFlag232 = 24;
    public static final int resourceFlag233 = 0;
    public static final int resourceFlag234 = 0;
    public static final int resourceFlag235 = 5;
    public static final int resourceFlag236 = 0;
    public static final int resourceFlag237 = 23;
    public static final int resourceFlag238 = 18;
    public static final int resourceFlag239 = 1;
    public static final int resourceFlag240 = 12;
    public static final int resourceFlag241 = 15;
    public static final int resourceFlag242 = 8;
    public static final int resourceFlag243 = 16;
    public static final int resourceFlag244 = 3;
    public static final int resourceFlag245 = 5;
    public static final int resourceFlag246 = 11;
    public static final int resourceFlag247 = 5;
    public static final int resourceFlag248 = 19;
    public static final int resourceFlag249 = 13;
    public static final int resourceFlag250 = 1;
    public static final int resourceFlag251 = 2;
    public static final int resourceFlag252 = 1;
    public static final int resourceFlag253 = 7;
    public static final int resourceFlag254 = 0;
    public static final int resourceFlag255 = 1;
    public static final int resourceFlag256 = 12;
    public static final int resourceFlag257 = 5;
    public static final int resourceFlag258 = 0;
    public static final int resourceFlag259 = 51;
    public static final int resourceFlag260 = 0;
    public static final int resourceFlag261 = 31;
    public static final int resourceFlag262 = 2;
    public static final int resourceFlag263 = 5;
    public static final int resourceFlag264 = 2;
    public static final int resourceFlag265 = 22;
    public static final int resourceFlag266 = 6;
    public static final int resourceFlag267 = 30;
    public static final int resourceFlag268 = 14;
    public static final int resourceFlag269 = 11;
    public static final int resourceFlag270 = 18;
    public static final int resourceFlag271 = 8;
    public static final int resourceFlag272 = 10;
    public static final int resourceFlag273 = 9;
    public static final int resourceFlag274 = 63;
    public static final int resourceFlag275 = 16;
    public static final int resourceFlag276 = 1;
    public static final int resourceFlag277 = 33;
    public static final int resourceFlag278 = 4;
    /**
     * 45 falls in the range 42 to 64, which only styleableIds32 covers. If used with that array it
     * selects 2130969315, the second value of the run that starts at position 44.
     */
    public static final int resourceFlag279 = 45;
    /**
     * Every styleableIds array lists its values in strictly ascending order, with no repeats
     * inside one array. A new value belongs at its sorted place, and inserting it moves each later
     * element up by one, so any position constant for that array at or past the insertion point
     * must rise by one too. The final modifier fixes only the array reference. The elements stay
     * writable, and all readers share the same array object, so one caller's write is seen by
     * every other caller.
     */
    public static final int[] styleableIds01 = new int[]{16842964, 16843919, 16844096, 2130968927, 2130968948, 2130969164, 2130969165, 2130969493};
    /**
     * With two elements, only positions 0 and 1 are valid here.
     */
    public static final int[] styleableIds02 = new int[]{2130969161, 2130969162};
    public static final int[] styleableIds03 = new int[]{2130968644, 2130968654, 2130968656, 2130969038, 2130969238, 2130969290, 2130969681};
    /**
     * 18 elements, valid positions 0 to 17. Its last two values, 2130969433 and 2130969436, sit at
     * positions 16 and 17 here but at 0 and 1 in styleableIds20, which shows that a position is
     * tied to one array.
     */
    public static final int[] styleableIds04 = new int[]{16843039, 16843840, 2130968652, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968693, 2130968694, 2130968695, 2130969011, 2130969303, 2130969305, 2130969306, 2130969309, 2130969433, 2130969436};
    /**
     * 42 elements, positions 0 to 41, the second longest array in the class. Its first value,
     * 16842804, also opens styleableIds22 and styleableIds33, so position 0 finds that value in
     * all three arrays.
     */
    public static final int[] styleableIds05 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968743, 2130968744, 2130968747, 2130968748, 2130968750, 2130968751, 2130968752, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968765, 2130968766, 2130968767, 2130968769, 2130968777, 2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968939, 2130969022, 2130969042, 2130969046, 2130969411, 2130969433, 2130969436, 2130969445, 2130969575, 2130969579};
    public static final int[] styleableIds06 = new int[]{2130968742, 2130968761, 2130968762, 2130968763, 2130969431, 2130969463, 2130969464};
    public static final int[] styleableIds07 = new int[]{2130968773, 2130968776};
    public static final int[] styleableIds08 = new int[]{2130968774, 2130969230, 2130969432};
    public static final int[] styleableIds09 = new int[]{2130968685, 2130968686};
    /**
     * Holds only the first value of styleableIds09, but it is a separate array object. Position 1
     * is valid for styleableIds09 and out of range here.
     */
    public static final int[] styleableIds10 = new int[]{2130968685};
    public static final int[] styleableIds11 = new int[]{2130969080, 2130969168};
    public static final int[] styleableIds12 = new int[]{16843017, 16843264, 2130969008};
    /**
     * Single-element arrays (styleableIds13, 25, 26 and 31) accept only position 0.
     */
    public static final int[] styleableIds13 = new int[]{16843296};
    /**
     * 21 elements, positions 0 to 20. The run 16843191 to 16843194 sits at positions 1 to 4 here
     * but at 0 to 3 in styleableIds17. A position written for one of the two arrays therefore
     * selects the neighbouring value if used with the other.
     */
    public static final int[] styleableIds14 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968844, 2130968927, 2130969041, 2130969043, 2130969044, 2130969045, 2130969047, 2130969048, 2130969411, 2130969433, 2130969436, 2130969501, 2130969502};
    public static final int[] styleableIds15 = new int[]{2130968741, 2130969431, 2130969464};
    public static final int[] styleableIds16 = new int[]{16843277, 2130968868, 2130968869, 2130968870, 2130968871, 2130969288, 2130969399, 2130969706, 2130969707, 2130969708};
    /**
     * 10 elements, positions 0 to 9. The first four repeat a run found in styleableIds14, shifted
     * down by one position.
     */
    public static final int[] styleableIds17 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969064, 2130969073, 2130969074, 2130969081, 2130969082, 2130969086};
    /**
     * styleableIds18 and styleableIds19 hold the same two values in the same order but are
     * distinct objects. == between them is false while Arrays.equals is true, and writing into one
     * leaves the other unchanged.
     */
    public static final int[] styleableIds18 = new int[]{2130968726, 2130969677};
    public static final int[] styleableIds19 = new int[]{2130968726, 2130969677};
    /**
     * Both values also occur in styleableIds04, 05, 14 and 32, at different positions in each. In
     * styleableIds32, for example, they sit at 55 and 56.
     */
    public static final int[] styleableIds20 = new int[]{2130969433, 2130969436};
    /**
     * Differs from styleableIds22 only in its first element. Positions 1 and 2 select the same
     * values, 16844159 and 2130969167, in both arrays.
     */
    public static final int[] styleableIds21 = new int[]{16843958, 16844159, 2130969167};
    public static final int[] styleableIds22 = new int[]{16842804, 16844159, 2130969167};
    public static final int[] styleableIds23 = new int[]{2130968775, 2130969089};
    public static final int[] styleableIds24 = new int[]{2130969282, 2130969506, 2130969603};
    public static final int[] styleableIds25 = new int[]{2130969230};
    public static final int[] styleableIds26 = new int[]{2130968692};
    /**
     * The values climb by one except that 2130968844 is skipped; that value appears in
     * styleableIds14 instead. A position therefore cannot be found by subtracting the first value.
     * Worked example: 2130968847 minus 2130968839 is 8, yet that value sits at position 7.
     */
    public static final int[] styleableIds27 = new int[]{2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968845, 2130968846, 2130968847, 2130968848, 2130968849};
    /**
     * 8 elements, positions 0 to 7. It shares 2130968652 and 2130968653 with styleableIds14, where
     * they sit at 6 and 7 instead of 4 and 5.
     */
    public static final int[] styleableIds28 = new int[]{16843039, 2130968608, 2130968624, 2130968649, 2130968652, 2130968653, 2130968927, 2130969236};
    /**
     * 26 elements, positions 0 to 25, and the values run one apart except for a gap after
     * 2130969541. That gap means 2130969519 to 2130969541 fill positions 0 to 22 and 2130969543
     * lands at 23, one lower than subtraction from the first value would give.
     */
    public static final int[] styleableIds29 = new int[]{2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969543, 2130969544, 2130969545};
    /**
     * 16 elements, positions 0 to 15. The first twelve values are the smaller ones, as ascending
     * order requires, and the four larger ones follow at 12 to 15.
     */
    public static final int[] styleableIds30 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968996, 2130969005, 2130969550, 2130969578};
    public static final int[] styleableIds31 = new int[]{2130969576};
    /**
     * The longest array: 65 elements, positions 0 to 64, which covers every position constant in
     * the class. Its values come in short consecutive runs separated by gaps. Worked example of
     * how the runs map to positions: five values at 0 to 4, then 2130968702 to 2130968712 at 5 to
     * 15, and so on, up to 2130969510 to 2130969512 at 62 to 64. Adding or removing any value
     * shifts every later run.
     */
    public static final int[] styleableIds32 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130968855, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968949, 2130969017, 2130969018, 2130969019, 2130969020, 2130969027, 2130969028, 2130969029, 2130969030, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969358, 2130969359, 2130969360, 2130969376, 2130969377, 2130969378, 2130969433, 2130969436, 2130969481, 2130969482, 2130969483, 2130969484, 2130969485, 2130969510, 2130969511, 2130969512};
    /**
     * The last array, with three elements at positions 0 to 2. Its first value matches position 0
     * of styleableIds05 and styleableIds22, while 2130968937 and 2130968938 occur in no other
     * array here.
     */
    public static final int[] styleableIds33 = new int[]{16842804, 2130968937, 2130968938};
}
