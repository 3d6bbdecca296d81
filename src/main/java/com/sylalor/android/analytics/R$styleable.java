/*
 * Holds public constant int arrays, each fixing a list of integer values, and cannot be
 * instantiated. Every non-empty array is in ascending order, so values below seventeen million
 * ("small" below) always come before values above two billion ("large"). Many values recur across
 * arrays, and attrGroupH and attrGroupUpperO hold identical contents. final fixes only each array
 * reference, not its elements, so all readers share the same mutable contents and a write anywhere
 * is seen everywhere.
 */
package com.sylalor.android.analytics;

public final class R$styleable {
    /**
     * Twenty-nine large values; five also appear in attrGroupE, and the run 2130969011 to
     * 2130969016 also appears in attrGroupUpperS.
     */
    public static final int[] attrGroupA = new int[]{
            2130968725,
            2130968736,
            2130968737,
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969015,
            2130969016,
            2130969061,
            2130969097,
            2130969098,
            2130969178,
            2130969319,
            2130969327,
            2130969336,
            2130969337,
            2130969341,
            2130969362,
            2130969392,
            2130969533,
            2130969742,
            2130969821,
            2130969843,
            2130969844,
            2130970119,
            2130970123,
            2130970281,
            2130970295};

    /**
     * One element; the same value starts attrGroupV and attrGroupUpperC.
     */
    public static final int[] attrGroupB = new int[]{16842931};

    /**
     * One element, equal to the first entry of attrGroupR.
     */
    public static final int[] attrGroupC = new int[]{16843071};

    /**
     * Six large values; all but 2130968931 also occur in attrGroupA.
     */
    public static final int[] attrGroupE = new int[]{
            2130968725,
            2130968736,
            2130968931,
            2130969319,
            2130970123,
            2130970295};

    /**
     * Two values, both large.
     */
    public static final int[] attrGroupF = new int[]{
            2130969215,
            2130969369};

    /**
     * Eight values; its first, 16842994, is also in attrGroupUpperV.
     */
    public static final int[] attrGroupG = new int[]{
            16842994,
            2130968800,
            2130968803,
            2130969517,
            2130969518,
            2130969738,
            2130969958,
            2130969979};

    /**
     * Six values, element for element the same as attrGroupUpperO, yet a separate array object.
     */
    public static final int[] attrGroupH = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533};

    /**
     * Two values; 16843161 also appears in attrGroupJ and attrGroupUpperP, and 16842960 in
     * attrGroupUpperF, attrGroupUpperG and attrGroupUpperV.
     */
    public static final int[] attrGroupI = new int[]{
            16842960,
            16843161};

    /**
     * Four values; after 16843161 come three consecutive ones, 16843849 to 16843851.
     */
    public static final int[] attrGroupJ = new int[]{
            16843161,
            16843849,
            16843850,
            16843851};

    /**
     * Four values, one small and three large.
     */
    public static final int[] attrGroupK = new int[]{
            16843033,
            2130970019,
            2130970278,
            2130970279};

    /**
     * Four values; its first, 16843074, also appears in attrGroupUpperQ.
     */
    public static final int[] attrGroupL = new int[]{
            16843074,
            2130970273,
            2130970274,
            2130970275};

    /**
     * Seven small values, with 16843117 to 16843120 and 16843666 to 16843667 forming consecutive
     * runs.
     */
    public static final int[] attrGroupM = new int[]{
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667};

    /**
     * Twenty-two values; it shares its first, 16842804, with attrGroupM and attrGroupUpperL, and
     * 2130969289, 2130969301, 2130970185 and 2130970243 with attrGroupUpperR.
     */
    public static final int[] attrGroupN = new int[]{
            16842804,
            2130968717,
            2130968718,
            2130968719,
            2130968720,
            2130968721,
            2130969138,
            2130969141,
            2130969144,
            2130969149,
            2130969153,
            2130969156,
            2130969157,
            2130969158,
            2130969182,
            2130969252,
            2130969289,
            2130969301,
            2130969424,
            2130969509,
            2130970185,
            2130970243};

    /**
     * The longest array, 127 values; the first two are small, so index 2 holds the first large
     * one, and its last value, 2130970462, is the largest in the class yet still below
     * Integer.MAX_VALUE, 2147483647.
     */
    public static final int[] attrGroupO = new int[]{
            16842839,
            16842926,
            2130968578,
            2130968579,
            2130968580,
            2130968581,
            2130968582,
            2130968583,
            2130968584,
            2130968585,
            2130968586,
            2130968587,
            2130968588,
            2130968589,
            2130968590,
            2130968592,
            2130968593,
            2130968594,
            2130968595,
            2130968596,
            2130968597,
            2130968598,
            2130968599,
            2130968600,
            2130968601,
            2130968602,
            2130968603,
            2130968604,
            2130968605,
            2130968606,
            2130968607,
            2130968608,
            2130968609,
            2130968610,
            2130968615,
            2130968669,
            2130968670,
            2130968671,
            2130968672,
            2130968714,
            2130968769,
            2130968792,
            2130968793,
            2130968794,
            2130968795,
            2130968796,
            2130968805,
            2130968806,
            2130968865,
            2130968877,
            2130968944,
            2130968945,
            2130968946,
            2130968948,
            2130968949,
            2130968950,
            2130968951,
            2130968970,
            2130968972,
            2130968983,
            2130969026,
            2130969086,
            2130969091,
            2130969092,
            2130969101,
            2130969106,
            2130969164,
            2130969165,
            2130969173,
            2130969174,
            2130969176,
            2130969336,
            2130969356,
            2130969513,
            2130969514,
            2130969515,
            2130969516,
            2130969519,
            2130969520,
            2130969521,
            2130969522,
            2130969523,
            2130969524,
            2130969525,
            2130969526,
            2130969527,
            2130969777,
            2130969779,
            2130969780,
            2130969820,
            2130969822,
            2130969857,
            2130969859,
            2130969860,
            2130969861,
            2130969913,
            2130969918,
            2130969921,
            2130969922,
            2130970005,
            2130970007,
            2130970146,
            2130970208,
            2130970210,
            2130970211,
            2130970212,
            2130970214,
            2130970215,
            2130970216,
            2130970217,
            2130970228,
            2130970230,
            2130970299,
            2130970300,
            2130970302,
            2130970303,
            2130970381,
            2130970453,
            2130970454,
            2130970455,
            2130970456,
            2130970457,
            2130970458,
            2130970459,
            2130970460,
            2130970461,
            2130970462};

    /**
     * One element, large.
     */
    public static final int[] attrGroupP = new int[]{2130968676};

    /**
     * Two values, both large.
     */
    public static final int[] attrGroupQ = new int[]{
            2130969856,
            2130969944};

    /**
     * Thirteen values; the first two, 16843071 and 16843072, are consecutive, and the first equals
     * the only element of attrGroupC.
     */
    public static final int[] attrGroupR = new int[]{
            16843071,
            16843072,
            2130968837,
            2130968838,
            2130968839,
            2130968841,
            2130968842,
            2130968843,
            2130969017,
            2130969018,
            2130969020,
            2130969021,
            2130969023};

    /**
     * Five values, three small then two large; 16843173 also starts attrGroupUpperA.
     */
    public static final int[] attrGroupS = new int[]{
            16843173,
            16843551,
            16844359,
            2130968677,
            2130969418};

    /**
     * Four values, one small followed by three large.
     */
    public static final int[] attrGroupT = new int[]{
            16843015,
            2130968797,
            2130968807,
            2130968808};

    /**
     * Two values, both large.
     */
    public static final int[] attrGroupU = new int[]{
            2130969417,
            2130970107};

    /**
     * Seven values, opening with the single element of attrGroupB.
     */
    public static final int[] attrGroupV = new int[]{
            16842931,
            2130969434,
            2130969435,
            2130969436,
            2130969485,
            2130969495,
            2130969496};

    /**
     * Eight values, every one large.
     */
    public static final int[] attrGroupW = new int[]{
            2130968710,
            2130968711,
            2130968746,
            2130968943,
            2130969152,
            2130969308,
            2130970004,
            2130970258};

    /**
     * Seven consecutive values, 2130969290 through 2130969296, each one more than the last.
     */
    public static final int[] attrGroupX = new int[]{
            2130969290,
            2130969291,
            2130969292,
            2130969293,
            2130969294,
            2130969295,
            2130969296};

    /**
     * Ten values, five small and five large; 2130969301 also appears in attrGroupN and
     * attrGroupUpperR.
     */
    public static final int[] attrGroupY = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969288,
            2130969298,
            2130969301,
            2130969302,
            2130970333};

    /**
     * Twelve values, all small.
     */
    public static final int[] attrGroupZ = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051};

    /**
     * Zero-length array; a loop over it runs no times, and reading index 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] emptyAttrGroup = new int[]{};

    /**
     * Two values, both small.
     */
    public static final int[] attrGroupUpperA = new int[]{
            16843173,
            16844052};

    /**
     * Nine values: five small, then four large.
     */
    public static final int[] attrGroupUpperB = new int[]{
            16842927,
            16842948,
            16843046,
            16843047,
            16843048,
            2130969098,
            2130969104,
            2130969645,
            2130969951};

    /**
     * Four small values, starting with the element of attrGroupB.
     */
    public static final int[] attrGroupUpperC = new int[]{
            16842931,
            16842996,
            16842997,
            16843137};

    /**
     * Two consecutive values, 16843436 and 16843437.
     */
    public static final int[] attrGroupUpperD = new int[]{
            16843436,
            16843437};

    /**
     * Three large values; the last two, 2130969354 and 2130969355, are consecutive.
     */
    public static final int[] attrGroupUpperE = new int[]{
            2130968899,
            2130969354,
            2130969355};

    /**
     * Six values; the first five also appear, in the same order, inside attrGroupUpperG.
     */
    public static final int[] attrGroupUpperF = new int[]{
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232};

    /**
     * Twenty-three values, thirteen small and ten large.
     */
    public static final int[] attrGroupUpperG = new int[]{
            16842754,
            16842766,
            16842960,
            16843014,
            16843156,
            16843230,
            16843231,
            16843233,
            16843234,
            16843235,
            16843236,
            16843237,
            16843375,
            2130968591,
            2130968611,
            2130968613,
            2130968678,
            2130969010,
            2130969348,
            2130969349,
            2130969753,
            2130969948,
            2130970305};

    /**
     * Nine values; 16843052 through 16843057 form a run of six consecutive entries.
     */
    public static final int[] attrGroupUpperH = new int[]{
            16842926,
            16843052,
            16843053,
            16843054,
            16843055,
            16843056,
            16843057,
            2130969838,
            2130970113};

    /**
     * Three values; 16843126 is shared with attrGroupUpperN.
     */
    public static final int[] attrGroupUpperI = new int[]{
            16843126,
            16843465,
            2130969766};

    /**
     * One element, large.
     */
    public static final int[] attrGroupUpperJ = new int[]{2130970098};

    /**
     * Two values, both large.
     */
    public static final int[] attrGroupUpperK = new int[]{
            2130969768,
            2130969774};

    /**
     * Twenty-seven values, seven small then twenty large.
     */
    public static final int[] attrGroupUpperL = new int[]{
            16842804,
            16842970,
            16843039,
            16843087,
            16843088,
            16843296,
            16843364,
            2130968684,
            2130968685,
            2130968716,
            2130968924,
            2130969000,
            2130969074,
            2130969311,
            2130969318,
            2130969326,
            2130969351,
            2130969430,
            2130969854,
            2130969855,
            2130969910,
            2130969911,
            2130969912,
            2130970118,
            2130970127,
            2130970364,
            2130970387};

    /**
     * Three values, all large.
     */
    public static final int[] attrGroupUpperM = new int[]{
            2130968804,
            2130968976,
            2130969901};

    /**
     * Five values; its last, 2130969821, also appears in attrGroupA and attrGroupUpperS.
     */
    public static final int[] attrGroupUpperN = new int[]{
            16842930,
            16843126,
            16843131,
            16843362,
            2130969821};

    /**
     * Same six values as attrGroupH; writing an element here leaves attrGroupH unchanged, since
     * the two are distinct arrays.
     */
    public static final int[] attrGroupUpperO = new int[]{
            16843036,
            16843156,
            16843157,
            16843158,
            16843532,
            16843533};

    /**
     * One element, 16843161, also found in attrGroupI and attrGroupJ.
     */
    public static final int[] attrGroupUpperP = new int[]{16843161};
    /**
     * Fourteen values: three small, then eleven large.
     */
    public static final int[] attrGroupUpperQ = new int[]{
            16843044,
            16843045,
            16843074,
            2130969957,
            2130970013,
            2130970142,
            2130970143,
            2130970147,
            2130970267,
            2130970268,
            2130970269,
            2130970311,
            2130970321,
            2130970322
    };

    /**
     * Sixteen values: twelve small, then four large ones that also occur in attrGroupN.
     */
    public static final int[] attrGroupUpperR = new int[]{
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130969289,
            2130969301,
            2130970185,
            2130970243
    };

    /**
     * Thirty values: two small, then twenty-eight large; 2130969011 to 2130969016 match a run in
     * attrGroupA.
     */
    public static final int[] attrGroupUpperS = new int[]{
            16842927,
            16843072,
            2130968798,
            2130968932,
            2130968933,
            2130969011,
            2130969012,
            2130969013,
            2130969014,
            2130969015,
            2130969016,
            2130969533,
            2130969535,
            2130969611,
            2130969646,
            2130969739,
            2130969740,
            2130969821,
            2130970119,
            2130970121,
            2130970122,
            2130970281,
            2130970285,
            2130970286,
            2130970287,
            2130970288,
            2130970289,
            2130970290,
            2130970292,
            2130970293};

    /**
     * Five values: two small, then three large.
     */
    public static final int[] attrGroupUpperT = new int[]{
            16842752,
            16842970,
            2130969770,
            2130969773,
            2130970257};

    /**
     * Three values; the two large ones, 2130968738 and 2130968739, are consecutive.
     */
    public static final int[] attrGroupUpperU = new int[]{
            16842964,
            2130968738,
            2130968739};

    /**
     * Three small values; 16842994 and 16842995 are consecutive, and 16842994 also appears in
     * attrGroupG.
     */
    public static final int[] attrGroupUpperV = new int[]{
            16842960,
            16842994,
            16842995};

    /**
     * Private, so this holder of static arrays is never instantiated.
     */
    private R$styleable() {}

}
