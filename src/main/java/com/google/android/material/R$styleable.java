/*
 * Holds a fixed table of integer data: public int arrays filled with large literals, followed by
 * public int fields set to small literals from 0 to 71. Nothing here reads or writes these values,
 * so other code reaches them through the class name. The arrays are built together when the class
 * is first initialized. The int fields are compile-time constants, which the Java compiler copies
 * into every class that reads them, so a changed value reaches those classes only after they are
 * recompiled. Many arrays repeat the same values or whole runs of values, so a number's position
 * differs from one array to the next.
 */
package com.google.android.material;

/**
 * The class is final, so it cannot be extended, and its only constructor is private, so no other
 * class can make an instance. Every use therefore goes through static fields such as
 * R$styleable.a. All array fields come first and all int constants after them; only the constants
 * are listed in name order.
 */
public final class R$styleable {
/**
 * Private and never called inside the class, so there is no way to get an instance. Any instance
 * member added later would be unreachable unless this constructor were also called from inside the
 * class.
 */
private R$styleable() {}
/**
 * Holds 29 values, so valid indexes run from 0 to 28 and a[29] throws
 * ArrayIndexOutOfBoundsException. The values rise strictly from first to last. While that order is
 * kept, java.util.Arrays.binarySearch(a, key) finds a value correctly. Inserting a value out of
 * order breaks that search without any error.
 */
public static final int[] a = new int[]{2130968725, 2130968736, 2130968737, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969061, 2130969097, 2130969098, 2130969178, 2130969319, 2130969327, 2130969336, 2130969337, 2130969341, 2130969362, 2130969392, 2130969533, 2130969742, 2130969821, 2130969843, 2130969844, 2130970119, 2130970123, 2130970281, 2130970295};
/**
 * A single value, so b[0] is the only valid index. The same number also opens X3, S2 and X6, but
 * each of those is a separate array object, so writing b[0] leaves their first elements unchanged.
 */
public static final int[] b = new int[]{16842931};
/**
 * One value, 16843071, which also occurs in X0, fc, N2, O2, Q2 and Ha. Its index differs by array:
 * it is c[0] and X0[0], but fc[4]. A position that is correct for one of these arrays therefore
 * cannot be carried over to another.
 */
public static final int[] c = new int[]{16843071};
/**
 * Empty: length is 0, a for-each over it runs no iterations, and d[0] throws
 * ArrayIndexOutOfBoundsException. It is a different object from z, which is also empty, so d == z
 * is false while Arrays.equals(d, z) is true.
 */
public static final int[] d = new int[]{};
/**
 * Six values, five of which (2130968725, 2130968736, 2130969319, 2130970123, 2130970295) also
 * occur in a; only 2130968931 does not. The shared values sit at other indexes, for example
 * 2130969319 is e[3] but a[13].
 */
public static final int[] e = new int[]{2130968725, 2130968736, 2130968931, 2130969319, 2130970123, 2130970295};
/**
 * Two values, so f[0] and f[1] are the only valid indexes. All of these array fields are assigned
 * in the static initializer, in declaration order, the first time code touches any non-constant
 * static field of the class. Reading one of the int constants below does not trigger that
 * initialization.
 */
public static final int[] f = new int[]{2130969215, 2130969369};
/**
 * Eight values: one from the smaller range, 16842994, then seven larger ones in rising order.
 * Valid indexes run from 0 to 7.
 */
public static final int[] g = new int[]{16842994, 2130968800, 2130968803, 2130969517, 2130969518, 2130969738, 2130969958, 2130969979};
/**
 * Holds the same six values in the same order as F9, but as a separate array. So h == F9 is false,
 * Arrays.equals(h, F9) is true, and writing h[0] leaves F9[0] unchanged.
 */
public static final int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
/**
 * Ends with 16843161, which is also the only value of G9 and the first value of j. The same number
 * is therefore i[1], G9[0] and j[0].
 */
public static final int[] i = new int[]{16842960, 16843161};
/**
 * j[1] through j[3] are 16843849, 16843850 and 16843851, a run that grows by exactly one per
 * index. The first element is the 16843161 shared with i and G9.
 */
public static final int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
/**
 * Nine values; the fourth, k[3] = 2130969178, is also the lone value of V2. The same number also
 * appears in a, b0, W2, g3, p4, C6, X6, V7 and s9, at a different index in most of them.
 */
public static final int[] k = new int[]{16842964, 16843919, 16844096, 2130969178, 2130969216, 2130969505, 2130969506, 2130969507, 2130970108};
/**
 * Four values in two pairs, 2130970099–2130970100 and 2130970104–2130970105. The numbers left out
 * between them are used elsewhere: 2130970101 is in j5, and 2130970102 and 2130970103 make up F5.
 */
public static final int[] u = new int[]{2130970099, 2130970100, 2130970104, 2130970105};
/**
 * Three consecutive values, so v[i] equals 2130969499 + i for each i from 0 to 2.
 */
public static final int[] v = new int[]{2130969499, 2130969500, 2130969501};
/**
 * Empty like d: z.length is 0, so an array sized from it gets no elements and a loop bounded by it
 * never runs its body.
 */
public static final int[] z = new int[]{};
/**
 * Four values; none of them occurs in B, the array declared next.
 */
public static final int[] A = new int[]{16843033, 2130970019, 2130970278, 2130970279};
/**
 * Begins with 16843074, which I9 also holds, at index 2 there rather than index 0.
 */
public static final int[] B = new int[]{16843074, 2130970273, 2130970274, 2130970275};
/**
 * Seven values, all in the smaller of the two number ranges used by these arrays. The first,
 * 16842804, also opens D, a1, V7, i8, ac, fc and c6.
 */
public static final int[] C = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
/**
 * Twenty-two values, indexes 0 to 21. Its last four values, 2130969289, 2130969301, 2130970185 and
 * 2130970243, are also the last four of ra. D places them after other values, so they are at
 * different indexes in the two arrays.
 */
public static final int[] D = new int[]{16842804, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130969138, 2130969141, 2130969144, 2130969149, 2130969153, 2130969156, 2130969157, 2130969158, 2130969182, 2130969252, 2130969289, 2130969301, 2130969424, 2130969509, 2130970185, 2130970243};
/**
 * Holds 127 values, so valid indexes run from 0 to 126. An index as high as 71, the largest of the
 * int constants below, is inside its bounds. It includes a run of thirteen consecutive numbers,
 * 2130968578 to 2130968590.
 */
public static final int[] E = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968669, 2130968670, 2130968671, 2130968672, 2130968714, 2130968769, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968805, 2130968806, 2130968865, 2130968877, 2130968944, 2130968945, 2130968946, 2130968948, 2130968949, 2130968950, 2130968951, 2130968970, 2130968972, 2130968983, 2130969026, 2130969086, 2130969091, 2130969092, 2130969101, 2130969106, 2130969164, 2130969165, 2130969173, 2130969174, 2130969176, 2130969336, 2130969356, 2130969513, 2130969514, 2130969515, 2130969516, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969777, 2130969779, 2130969780, 2130969820, 2130969822, 2130969857, 2130969859, 2130969860, 2130969861, 2130969913, 2130969918, 2130969921, 2130969922, 2130970005, 2130970007, 2130970146, 2130970208, 2130970210, 2130970211, 2130970212, 2130970214, 2130970215, 2130970216, 2130970217, 2130970228, 2130970230, 2130970299, 2130970300, 2130970302, 2130970303, 2130970381, 2130970453, 2130970454, 2130970455, 2130970456, 2130970457, 2130970458, 2130970459, 2130970460, 2130970461, 2130970462};
public static final int[] F = new int[]{2130968726, 2130968740, 2130968741, 2130968743, 2130968744, 2130968745, 2130969338, 2130969339, 2130969612, 2130969751, 2130970378, 2130970379};
/**
 * Nine values: one from the smaller range, then eight larger ones in rising order. The larger ones
 * include 2130970312, which U8 also holds.
 */
public static final int[] S = new int[]{16843065, 2130969324, 2130969363, 2130969657, 2130969947, 2130969950, 2130970312, 2130970315, 2130970320};
/**
 * Seventeen values. b0[3] through b0[9] are the seven consecutive numbers 2130969234 to
 * 2130969240, so within that stretch b0[i] equals 2130969231 + i.
 */
public static final int[] b0 = new int[]{2130968622, 2130968738, 2130969178, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969328, 2130969647, 2130969741, 2130969769, 2130969771, 2130969772, 2130969871};
/**
 * Three values; valid indexes are 0 to 2.
 */
public static final int[] t0 = new int[]{16843072, 2130969001, 2130969386};
/**
 * Twenty-four values. All seven values of M3 occur here in the same order, between index 14 and
 * index 20. Its first five values also open O8.
 */
public static final int[] x0 = new int[]{16843039, 16843040, 16843840, 2130968738, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762, 2130968763, 2130969309, 2130969560, 2130969561, 2130969562, 2130969769, 2130969771, 2130969772, 2130969775, 2130969933, 2130969941, 2130969946};
/**
 * A single value, so only V0[0] is valid.
 */
public static final int[] V0 = new int[]{2130968676};
public static final int[] W0 = new int[]{2130969856, 2130969944};
/**
 * Thirteen values. It ends with 2130969017, 2130969018, 2130969020, 2130969021 and 2130969023. E8
 * holds the same five numbers but fills in 2130969019 and 2130969022 between them, so their
 * indexes differ between the two arrays.
 */
public static final int[] X0 = new int[]{16843071, 16843072, 2130968837, 2130968838, 2130968839, 2130968841, 2130968842, 2130968843, 2130969017, 2130969018, 2130969020, 2130969021, 2130969023};
/**
 * Four values, the first from the smaller range and the next three rising: 2130968862, 2130968863,
 * 2130968864.
 */
public static final int[] Z0 = new int[]{16843016, 2130968862, 2130968863, 2130968864};
/**
 * Opens with seven values from the smaller range, headed by the 16842804 it shares with C and D.
 * It also holds 2130969933 and 2130969941, the whole content of O5.
 */
public static final int[] a1 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968869, 2130968870, 2130968874, 2130968875, 2130968878, 2130968879, 2130968880, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968893, 2130968894, 2130968895, 2130968897, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130969199, 2130969325, 2130969342, 2130969347, 2130969877, 2130969933, 2130969941, 2130969953, 2130970232, 2130970251};
/**
 * Seven values; its last and third-from-last, 2130969982 and 2130969929, are also the last two
 * values of K4.
 */
public static final int[] Q1 = new int[]{2130968867, 2130968889, 2130968890, 2130968891, 2130969929, 2130969980, 2130969982};
public static final int[] Y1 = new int[]{2130969364, 2130969367, 2130969368};
public static final int[] c2 = new int[]{2130968920, 2130968923};
/**
 * Its middle value, f2[1] = 2130969592, is the single value of K7.
 */
public static final int[] f2 = new int[]{2130968921, 2130969592, 2130969930};
/**
 * Twenty-four values. f2[1] through j2[11], indexes 4 to 11, hold the consecutive numbers
 * 2130969218 to 2130969225.
 */
public static final int[] j2 = new int[]{2130968935, 2130968936, 2130968937, 2130969024, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969233, 2130969303, 2130969615, 2130969902, 2130969904, 2130970109, 2130970281, 2130970283, 2130970284, 2130970291, 2130970294, 2130970298};
public static final int[] I2 = new int[]{2130969437, 2130969438};
/**
 * Five values; the first three come from the smaller range, and the first of them also opens K3
 * and w6.
 */
public static final int[] L2 = new int[]{16843173, 16843551, 16844359, 2130968677, 2130969418};
public static final int[] M2 = new int[]{16843015, 2130968797, 2130968807, 2130968808};
/**
 * Q2 holds the values of this array except 2130969457, 2130969480, 2130969851, 2130969852,
 * 2130970323 and 2130970386, and adds 16843189, 16843190, 2130969002 and 2130969085. Because of
 * those insertions and gaps, a shared value sits at different indexes in the two arrays, so an
 * index that is right for one is wrong for the other.
 */
public static final int[] N2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968683, 2130968686, 2130968749, 2130968750, 2130968751, 2130968860, 2130969006, 2130969007, 2130969136, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969314, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969497, 2130969504, 2130969731, 2130969732, 2130969787, 2130969805, 2130969818, 2130969851, 2130969852, 2130969853, 2130970323, 2130970325, 2130970327, 2130970386};
/**
 * Like N2 it contains every number from 2130969439 to 2130969484, then 2130969486 to 2130969494.
 * Unlike N2 it also holds 2130969498, which shifts the index of the 2130969504 that follows.
 */
public static final int[] O2 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968749, 2130968750, 2130968751, 2130968860, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130969003, 2130969006, 2130969007, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969314, 2130969431, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969497, 2130969498, 2130969504};
/**
 * Two values; valid indexes are 0 and 1.
 */
public static final int[] P2 = new int[]{2130969009, 2130969810};
/**
 * In its long run starting at 2130969439, the numbers 2130969457 and 2130969480 are not present.
 * Both occur in N2, O2 and V3, so the later entries of that run sit at lower indexes here.
 */
public static final int[] Q2 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968683, 2130968686, 2130968749, 2130968750, 2130968751, 2130968860, 2130969002, 2130969006, 2130969007, 2130969085, 2130969136, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969314, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969481, 2130969482, 2130969483, 2130969484, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969497, 2130969504, 2130969731, 2130969732, 2130969787, 2130969805, 2130969818, 2130969853, 2130970325, 2130970327};
public static final int[] R2 = new int[]{2130969417, 2130970107};
/**
 * Seven values; it begins with the same 16842931 as b, X3 and X6.
 */
public static final int[] S2 = new int[]{16842931, 2130969434, 2130969435, 2130969436, 2130969485, 2130969495, 2130969496};
/**
 * Eleven values; indexes 1 to 6 hold the consecutive numbers 2130969055 to 2130969060.
 */
public static final int[] T2 = new int[]{2130968712, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969062, 2130969063, 2130969064, 2130969649};
public static final int[] U2 = new int[]{2130968710, 2130968711, 2130968746, 2130968943, 2130969152, 2130969308, 2130970004, 2130970258};
/**
 * A single value, 2130969178, which also occurs in many larger arrays such as a, k and C6. Only
 * V2[0] is valid.
 */
public static final int[] V2 = new int[]{2130969178};
public static final int[] W2 = new int[]{2130968934, 2130969178, 2130969226, 2130969227, 2130969325, 2130969953, 2130969971};
/**
 * Two consecutive values, 2130968752 and 2130968753.
 */
public static final int[] d3 = new int[]{2130968752, 2130968753};
public static final int[] g3 = new int[]{16842766, 2130968738, 2130968739, 2130968768, 2130969178, 2130969199, 2130969241, 2130969242, 2130969325, 2130969340, 2130969614, 2130969839, 2130969877, 2130969933, 2130969941, 2130969953, 2130970363};
/**
 * Equals d3 without its second value: w3[0] == d3[0], and w3 has no index 1.
 */
public static final int[] w3 = new int[]{2130968752};
public static final int[] y3 = new int[]{2130969403, 2130969510};
/**
 * Seven consecutive values, so B3[i] equals 2130969290 + i for each i from 0 to 6.
 */
public static final int[] B3 = new int[]{2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296};
/**
 * Ten values: five from the smaller range, then five larger ones in rising order.
 */
public static final int[] C3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969288, 2130969298, 2130969301, 2130969302, 2130970333};
public static final int[] D3 = new int[]{16843017, 16843264, 2130969305};
/**
 * I3 holds this array's first and last values but not the middle one, so 16842961 is H3[2] but
 * I3[1].
 */
public static final int[] H3 = new int[]{16842755, 16842960, 16842961};
public static final int[] I3 = new int[]{16842755, 16842961};
/**
 * Twelve values, all from the smaller range. Indexes 8 to 11 hold the consecutive numbers 16844048
 * to 16844051.
 */
public static final int[] J3 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
/**
 * Two values; its first, 16843173, also occurs in L2 and w6.
 */
public static final int[] K3 = new int[]{16843173, 16844052};
/**
 * Fourteen values; indexes 5 to 8 hold the consecutive numbers 2130969357 to 2130969360.
 */
public static final int[] L3 = new int[]{2130968679, 2130968764, 2130968790, 2130969025, 2130969048, 2130969357, 2130969358, 2130969359, 2130969360, 2130969767, 2130969891, 2130969892, 2130969893, 2130970388};
/**
 * Its seven values also appear in x0, in the same order.
 */
public static final int[] M3 = new int[]{2130969560, 2130969561, 2130969562, 2130969769, 2130969771, 2130969772, 2130969775};
/**
 * Nineteen values. It opens with the ten consecutive numbers 16843551 to 16843560, so Q3[i] equals
 * 16843551 + i for i from 0 to 9.
 */
public static final int[] Q3 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969054, 2130969307, 2130969731, 2130969733, 2130970323, 2130970325, 2130970327};
/**
 * Twenty-one values. The first sixteen are the same as in T3, but the last five are 2130970390 to
 * 2130970394, while T3's are 2130970389 to 2130970393. So R3[16] is 2130970390 but T3[16] is
 * 2130970389.
 */
public static final int[] R3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969054, 2130969307, 2130969731, 2130969733, 2130970325, 2130970327, 2130970390, 2130970391, 2130970392, 2130970393, 2130970394};
public static final int[] S3 = new int[]{2130969054, 2130969136, 2130969307, 2130969415, 2130969733, 2130969787, 2130969789, 2130969790, 2130969791, 2130969792, 2130969983, 2130970325};
/**
 * Drops 16843552 and 16843553 from the run Q3 opens with, so 16843554 is T3[1] but Q3[3].
 */
public static final int[] T3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969054, 2130969307, 2130969731, 2130969733, 2130970325, 2130970327, 2130970389, 2130970390, 2130970391, 2130970392, 2130970393};
public static final int[] U3 = new int[]{2130969307, 2130969733, 2130969734, 2130969735, 2130969754, 2130969756, 2130969757, 2130970329, 2130970330, 2130970331, 2130970383, 2130970384, 2130970385};
/**
 * Shares N2's run starting at 2130969439 but lacks 2130969473. Its values after that point are one
 * index lower than they would be if the run were unbroken.
 */
public static final int[] V3 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968749, 2130968750, 2130968751, 2130968860, 2130969006, 2130969007, 2130969314, 2130969439, 2130969440, 2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483, 2130969484, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969497, 2130969504, 2130969613, 2130969617, 2130969656, 2130969660};
/**
 * Nine values: five from the smaller range, then four larger ones in rising order.
 */
public static final int[] W3 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969098, 2130969104, 2130969645, 2130969951};
public static final int[] X3 = new int[]{16842931, 16842996, 16842997, 16843137};
public static final int[] Y3 = new int[]{2130969361, 2130969365};
public static final int[] b4 = new int[]{16843436, 16843437};
/**
 * Four consecutive values, so c4[i] equals 2130968729 + i.
 */
public static final int[] c4 = new int[]{2130968729, 2130968730, 2130968731, 2130968732};
/**
 * Six consecutive values, so h4[i] equals 2130969564 + i for i from 0 to 5.
 */
public static final int[] h4 = new int[]{2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569};
/**
 * The last four values, 2130969975 to 2130969978, are consecutive and sit at indexes 2 to 5.
 */
public static final int[] i4 = new int[]{16843296, 16843916, 2130969975, 2130969976, 2130969977, 2130969978};
/**
 * p4[1] through p4[4] are 16843191 to 16843194, the same four numbers that open Y4 at indexes 0 to
 * 3.
 */
public static final int[] p4 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968738, 2130968739, 2130969036, 2130969178, 2130969341, 2130969343, 2130969344, 2130969345, 2130969348, 2130969349, 2130969877, 2130969933, 2130969941, 2130970111, 2130970112, 2130970296};
public static final int[] K4 = new int[]{16842766, 2130968866, 2130969929, 2130969982};
/**
 * Ten values. Indexes 1 to 4 hold 2130969066 to 2130969069, and the last three are 2130970467 to
 * 2130970469, both consecutive runs.
 */
public static final int[] P4 = new int[]{16843277, 2130969066, 2130969067, 2130969068, 2130969069, 2130969748, 2130969858, 2130970467, 2130970468, 2130970469};
public static final int[] Y4 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969384, 2130969396, 2130969397, 2130969404, 2130969405, 2130969409};
public static final int[] j5 = new int[]{16843237, 2130968840, 2130968869, 2130968871, 2130968872, 2130968873, 2130968874, 2130969877, 2130969933, 2130969941, 2130970101, 2130970111, 2130970112};
public static final int[] u5 = new int[]{16843015, 2130968797, 2130968799, 2130968801, 2130968802, 2130968807, 2130968859, 2130968876, 2130969202, 2130969209, 2130970365};
/**
 * Two consecutive values that sit in the gap u leaves between its two pairs.
 */
public static final int[] F5 = new int[]{2130970102, 2130970103};
public static final int[] G5 = new int[]{2130969099, 2130969102, 2130969103, 2130969105, 2130969425};
/**
 * Its second value is the single value of J9, so 2130970365 is L5[1] but J9[0].
 */
public static final int[] L5 = new int[]{2130968807, 2130970365};
/**
 * The same two values occur together, in this order, in x0, a1, g3, p4, j5, E8, O8, s9 and Ha.
 */
public static final int[] O5 = new int[]{2130969933, 2130969941};
public static final int[] R5 = new int[]{2130970261, 2130970262, 2130970263, 2130970316, 2130970317, 2130970318};
/**
 * Shares its last two values, 16844159 and 2130969509, with c6; only the first values differ.
 */
public static final int[] Y5 = new int[]{16843958, 16844159, 2130969509};
public static final int[] c6 = new int[]{16842804, 16844159, 2130969509};
public static final int[] g6 = new int[]{2130968922, 2130969416};
public static final int[] h6 = new int[]{2130969534, 2130969536, 2130969741, 2130970120, 2130970282};
/**
 * Five of these six values also occur in o6; the sixth, 16843232, does not. So an index into n6
 * cannot be reused for o6.
 */
public static final int[] n6 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
public static final int[] o6 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968678, 2130969010, 2130969348, 2130969349, 2130969753, 2130969948, 2130970305};
public static final int[] p6 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969838, 2130970113};
/**
 * Six consecutive values, so q6[i] equals 2130969665 + i.
 */
public static final int[] q6 = new int[]{2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670};
public static final int[] r6 = new int[]{2130968683, 2130968686, 2130969136, 2130969730, 2130969732, 2130969787, 2130969851, 2130969852, 2130969853, 2130970325};
public static final int[] s6 = new int[]{2130969755, 2130969758};
public static final int[] t6 = new int[]{2130968693, 2130969049, 2130969431, 2130969691, 2130969731, 2130969954};
public static final int[] u6 = new int[]{2130969072, 2130969432};
/**
 * Three consecutive values, 2130970182 to 2130970184.
 */
public static final int[] v6 = new int[]{2130970182, 2130970183, 2130970184};
public static final int[] w6 = new int[]{16843093, 16843097, 16843173, 2130969559, 2130969933};
public static final int[] C6 = new int[]{2130968738, 2130969178, 2130969382, 2130969383, 2130969388, 2130969389, 2130969393, 2130969394, 2130969395, 2130969407, 2130969408, 2130969409, 2130969423, 2130969646};
public static final int[] R6 = new int[]{2130969318, 2130969391, 2130969648, 2130969769, 2130969775};
public static final int[] X6 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968771, 2130969102, 2130969103, 2130969162, 2130969178, 2130969318, 2130969383, 2130969385, 2130969387, 2130969388, 2130969389, 2130969390, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969406, 2130969409, 2130969410, 2130969646, 2130969933, 2130969941, 2130970114, 2130970115, 2130970116, 2130970117, 2130970306};
public static final int[] F7 = new int[]{2130968918, 2130970181};
public static final int[] G7 = new int[]{2130968713, 2130969132, 2130969133, 2130969134, 2130969508, 2130969609, 2130969616, 2130969737, 2130969746, 2130969760, 2130969890, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970307, 2130970308, 2130970309};
public static final int[] H7 = new int[]{16843126, 16843465, 2130969766};
public static final int[] I7 = new int[]{2130970098};
public static final int[] J7 = new int[]{16842972, 16843551, 2130969473, 2130969731, 2130970386};
public static final int[] K7 = new int[]{2130969592};
public static final int[] M7 = new int[]{2130969658, 2130970375};
public static final int[] P7 = new int[]{2130969768, 2130969774};
public static final int[] Q7 = new int[]{16842948, 16842987, 16842993, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969433, 2130969875, 2130969994, 2130970089};
public static final int[] R7 = new int[]{2130969372};
public static final int[] T7 = new int[]{2130968759};
public static final int[] V7 = new int[]{16842804, 16843087, 16843088, 2130969073, 2130969075, 2130969178, 2130969304, 2130969326, 2130969741, 2130970111, 2130970112, 2130970280};
public static final int[] i8 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968684, 2130968685, 2130968716, 2130968924, 2130969000, 2130969074, 2130969311, 2130969318, 2130969326, 2130969351, 2130969430, 2130969854, 2130969855, 2130969910, 2130969911, 2130969912, 2130970118, 2130970127, 2130970364, 2130970387};
/**
 * Ten values from 2130969031 to 2130969041 with 2130969036 left out. So t8[i] equals 2130969031 +
 * i only for i up to 4, and 2130969032 + i from index 5 on.
 */
public static final int[] t8 = new int[]{2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041};
public static final int[] E8 = new int[]{2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969933, 2130969941, 2130970111, 2130970112};
public static final int[] O8 = new int[]{16843039, 16843040, 16843840, 2130968738, 2130968754, 2130969029, 2130969933, 2130969941};
public static final int[] U8 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969315, 2130969316, 2130969419, 2130969421, 2130969659, 2130970259, 2130970260, 2130970264, 2130970265, 2130970266, 2130970270, 2130970271, 2130970272, 2130970276, 2130970312, 2130970313, 2130970314, 2130970319};
/**
 * Three consecutive values, so r9[i] equals 2130969991 + i.
 */
public static final int[] r9 = new int[]{2130969991, 2130969992, 2130969993};
public static final int[] s9 = new int[]{16843039, 2130968612, 2130968687, 2130968733, 2130968738, 2130968739, 2130969178, 2130969610, 2130969933, 2130969941};
public static final int[] D9 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969821};
public static final int[] E9 = new int[]{16842960, 2130969008};
/**
 * Same contents as h, held in a separate array object.
 */
public static final int[] F9 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
/**
 * A single value, also i[1] and j[0].
 */
public static final int[] G9 = new int[]{16843161};
public static final int[] H9 = new int[]{2130969076};
public static final int[] I9 = new int[]{16843044, 16843045, 16843074, 2130969957, 2130970013, 2130970142, 2130970143, 2130970147, 2130970267, 2130970268, 2130970269, 2130970311, 2130970321, 2130970322};
public static final int[] J9 = new int[]{2130970365};
public static final int[] L9 = new int[]{16842754, 16842994, 16843087};
/**
 * Twenty-seven values running from 2130970152 to 2130970180 with 2130970174 and 2130970177 left
 * out. So P9[i] equals 2130970152 + i only up to index 21.
 */
public static final int[] P9 = new int[]{2130970152, 2130970153, 2130970154, 2130970155, 2130970156, 2130970157, 2130970158, 2130970159, 2130970160, 2130970161, 2130970162, 2130970163, 2130970164, 2130970165, 2130970166, 2130970167, 2130970168, 2130970169, 2130970170, 2130970171, 2130970172, 2130970173, 2130970175, 2130970176, 2130970178, 2130970179, 2130970180};
public static final int[] ra = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969289, 2130969301, 2130970185, 2130970243};
public static final int[] Fa = new int[]{2130970238};
/**
 * Indexes 7 to 17 hold the eleven consecutive numbers 2130968779 to 2130968789. It also holds the
 * 2130969933 and 2130969941 pair that makes up O5.
 */
public static final int[] Ha = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969210, 2130969211, 2130969217, 2130969320, 2130969321, 2130969322, 2130969323, 2130969332, 2130969333, 2130969334, 2130969335, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969807, 2130969808, 2130969809, 2130969835, 2130969836, 2130969837, 2130969933, 2130969941, 2130970091, 2130970092, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970124, 2130970125, 2130970126};
public static final int[] ac = new int[]{16842804, 2130969197, 2130969198};
/**
 * ec[5] through ec[10] are the six consecutive numbers 2130969011 to 2130969016, which are also
 * a[3] through a[8].
 */
public static final int[] ec = new int[]{16842927, 16843072, 2130968798, 2130968932, 2130968933, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969533, 2130969535, 2130969611, 2130969646, 2130969739, 2130969740, 2130969821, 2130970119, 2130970121, 2130970122, 2130970281, 2130970285, 2130970286, 2130970287, 2130970288, 2130970289, 2130970290, 2130970292, 2130970293};
public static final int[] fc = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968738};
public static final int[] oc = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970323};
public static final int[] pc = new int[]{16842960, 2130968722, 2130969004, 2130969005, 2130969169, 2130969432, 2130969728, 2130969787, 2130970090, 2130970324, 2130970326};
/**
 * Its first value, 2130969008, is also E9[1]; the remaining four, 2130969867 to 2130969870, are
 * consecutive.
 */
public static final int[] qc = new int[]{2130969008, 2130969867, 2130969868, 2130969869, 2130969870};
public static final int[] rc = new int[]{16842752, 16842970, 2130969770, 2130969773, 2130970257};
public static final int[] sc = new int[]{16842964, 2130968738, 2130968739};
/**
 * A single value, so tc[0] is the only valid index.
 */
public static final int[] tc = new int[]{16842948};
public static final int[] uc = new int[]{16842960, 16842994, 16842995};
/**
 * From here every field is an int constant: static, final and set from a literal. A read of one
 * elsewhere compiles to the literal itself and does not initialize this class. The fields are
 * listed in name order, so neighbours in the list need not be related by value.
 */
public static final int A0 = 2;
public static final int A1 = 25;
public static final int A2 = 16;
public static final int A3 = 1;
public static final int A4 = 10;
public static final int A5 = 6;
public static final int A6 = 3;
public static final int A7 = 30;
public static final int A8 = 6;
public static final int A9 = 7;
public static final int Aa = 8;
/**
 * Ab through Pb hold 44 to 59, rising by one per letter, and continue the ab to zb run of 18 to
 * 43.
 */
public static final int Ab = 44;
public static final int B0 = 3;
public static final int B1 = 26;
public static final int B2 = 17;
public static final int B4 = 11;
public static final int B5 = 7;
public static final int B6 = 4;
public static final int B7 = 31;
public static final int B8 = 7;
public static final int B9 = 8;
public static final int Ba = 9;
public static final int Bb = 45;
public static final int C0 = 4;
public static final int C1 = 27;
public static final int C2 = 18;
public static final int C4 = 12;
public static final int C5 = 8;
public static final int C7 = 32;
public static final int C8 = 8;
public static final int C9 = 9;
public static final int Ca = 10;
public static final int Cb = 46;
public static final int D0 = 5;
public static final int D1 = 28;
public static final int D2 = 19;
public static final int D4 = 13;
public static final int D5 = 9;
public static final int D6 = 0;
public static final int D7 = 33;
public static final int D8 = 9;
/**
 * Skips 11: Ca is 10 and Da is 12, and Ea then skips 13 to hold 14.
 */
public static final int Da = 12;
public static final int Db = 47;
public static final int E0 = 6;
public static final int E1 = 29;
public static final int E2 = 20;
public static final int E3 = 0;
public static final int E4 = 14;
public static final int E5 = 10;
public static final int E6 = 1;
public static final int E7 = 34;
public static final int Ea = 14;
public static final int Eb = 48;
public static final int F0 = 7;
public static final int F1 = 30;
public static final int F2 = 21;
public static final int F3 = 1;
public static final int F4 = 15;
public static final int F6 = 2;
public static final int F8 = 0;
public static final int Fb = 49;
public static final int G = 0;
public static final int G0 = 8;
public static final int G1 = 31;
public static final int G2 = 22;
public static final int G3 = 2;
public static final int G4 = 16;
public static final int G6 = 3;
public static final int G8 = 1;
/**
 * Ga and Ia are both 0; many fields here share a value, so the value alone does not tell which
 * field it came from.
 */
public static final int Ga = 0;
public static final int Gb = 50;
public static final int H = 1;
public static final int H0 = 9;
public static final int H1 = 32;
public static final int H2 = 23;
public static final int H4 = 19;
public static final int H5 = 0;
public static final int H6 = 4;
public static final int H8 = 2;
public static final int Hb = 51;
public static final int I = 2;
public static final int I0 = 10;
public static final int I1 = 33;
public static final int I4 = 20;
public static final int I5 = 1;
public static final int I6 = 5;
public static final int I8 = 3;
public static final int Ia = 0;
public static final int Ib = 52;
public static final int J = 3;
public static final int J0 = 11;
public static final int J1 = 34;
public static final int J2 = 0;
public static final int J4 = 21;
public static final int J5 = 2;
public static final int J6 = 6;
public static final int J8 = 4;
public static final int Ja = 1;
public static final int Jb = 53;
public static final int K = 4;
public static final int K0 = 12;
public static final int K1 = 35;
public static final int K2 = 1;
public static final int K5 = 3;
public static final int K6 = 7;
public static final int K8 = 5;
public static final int K9 = 0;
public static final int Ka = 2;
public static final int Kb = 54;
public static final int L = 5;
public static final int L0 = 13;
public static final int L1 = 36;
public static final int L4 = 0;
public static final int L6 = 8;
public static final int L7 = 0;
public static final int L8 = 6;
public static final int La = 3;
public static final int Lb = 55;
public static final int M = 6;
public static final int M0 = 14;
public static final int M1 = 37;
public static final int M4 = 1;
public static final int M5 = 0;
public static final int M6 = 9;
public static final int M8 = 9;
public static final int M9 = 0;
public static final int Ma = 4;
public static final int Mb = 56;
public static final int N = 7;
public static final int N0 = 15;
/**
 * Skips 38: M1 holds 37 and N1 holds 39. The run from b1 through P1 covers 0 to 41 with that one
 * gap.
 */
public static final int N1 = 39;
public static final int N3 = 3;
public static final int N4 = 2;
public static final int N5 = 1;
public static final int N6 = 10;
public static final int N7 = 0;
public static final int N8 = 10;
public static final int N9 = 1;
public static final int Na = 5;
public static final int Nb = 57;
public static final int O = 8;
public static final int O0 = 16;
public static final int O1 = 40;
public static final int O3 = 4;
public static final int O4 = 3;
public static final int O6 = 11;
public static final int O7 = 1;
public static final int O9 = 2;
public static final int Oa = 6;
public static final int Ob = 58;
public static final int P = 9;
public static final int P0 = 17;
public static final int P1 = 41;
public static final int P3 = 5;
public static final int P5 = 0;
public static final int P6 = 12;
public static final int P8 = 2;
public static final int Pa = 7;
public static final int Pb = 59;
public static final int Q = 10;
public static final int Q0 = 18;
public static final int Q4 = 1;
public static final int Q5 = 1;
public static final int Q6 = 13;
public static final int Q8 = 3;
public static final int Q9 = 0;
public static final int Qa = 8;
/**
 * Skips 60 and 61: Pb holds 59 and Qb holds 62. The run then continues up to Zb.
 */
public static final int Qb = 62;
public static final int R = 11;
public static final int R0 = 19;
/**
 * Starts a separate run: R1 through X1 hold 0 to 6, apart from the b1 to P1 run.
 */
public static final int R1 = 0;
public static final int R4 = 2;
public static final int R8 = 4;
public static final int R9 = 1;
public static final int Ra = 9;
public static final int Rb = 63;
public static final int S0 = 20;
public static final int S1 = 1;
public static final int S4 = 3;
public static final int S5 = 0;
public static final int S6 = 0;
public static final int S7 = 0;
public static final int S8 = 5;
public static final int S9 = 2;
public static final int Sa = 10;
public static final int Sb = 64;
public static final int T = 1;
public static final int T0 = 21;
public static final int T1 = 2;
public static final int T4 = 4;
public static final int T5 = 1;
public static final int T6 = 1;
public static final int T8 = 6;
public static final int T9 = 3;
public static final int Ta = 11;
public static final int Tb = 65;
public static final int U = 2;
/**
 * Skips 22: T0 is 21 and U0 is 23. The run that begins with y0 at 0 and z0 at 1 continues through
 * A0 = 2 up to T0.
 */
public static final int U0 = 23;
public static final int U1 = 3;
public static final int U4 = 6;
public static final int U5 = 2;
public static final int U6 = 2;
public static final int U7 = 0;
public static final int U9 = 4;
public static final int Ua = 12;
public static final int Ub = 66;
public static final int V = 3;
public static final int V1 = 4;
public static final int V4 = 7;
public static final int V5 = 3;
public static final int V6 = 3;
public static final int V8 = 0;
public static final int V9 = 5;
public static final int Va = 13;
public static final int Vb = 67;
public static final int W = 4;
public static final int W1 = 5;
public static final int W4 = 8;
public static final int W5 = 4;
public static final int W6 = 4;
public static final int W7 = 0;
public static final int W8 = 2;
public static final int W9 = 6;
public static final int Wa = 14;
public static final int Wb = 68;
public static final int X = 5;
public static final int X1 = 6;
public static final int X2 = 0;
public static final int X4 = 9;
public static final int X5 = 5;
public static final int X7 = 1;
public static final int X8 = 3;
public static final int X9 = 7;
public static final int Xa = 15;
public static final int Xb = 69;
public static final int Y = 6;
public static final int Y0 = 3;
public static final int Y2 = 2;
public static final int Y6 = 0;
public static final int Y7 = 2;
public static final int Y8 = 4;
public static final int Y9 = 8;
public static final int Ya = 16;
public static final int Yb = 70;
public static final int Z = 7;
public static final int Z1 = 0;
public static final int Z2 = 3;
public static final int Z3 = 0;
public static final int Z4 = 0;
public static final int Z5 = 0;
public static final int Z6 = 1;
public static final int Z7 = 3;
public static final int Z8 = 5;
public static final int Z9 = 9;
public static final int Za = 17;
/**
 * The largest value among these constants. Used as an array index, 71 fits only an array of at
 * least 72 elements.
 */
public static final int Zb = 71;
public static final int a0 = 8;
public static final int a2 = 1;
public static final int a3 = 4;
public static final int a4 = 1;
public static final int a5 = 1;
public static final int a6 = 1;
public static final int a7 = 2;
public static final int a8 = 4;
public static final int a9 = 6;
public static final int aa = 10;
/**
 * Begins the run ab through zb, 18 to 43, which Ab continues at 44.
 */
public static final int ab = 18;
public static final int b1 = 0;
public static final int b2 = 2;
public static final int b3 = 5;
public static final int b5 = 2;
public static final int b6 = 2;
public static final int b7 = 3;
public static final int b8 = 5;
public static final int b9 = 7;
public static final int ba = 11;
public static final int bb = 19;
public static final int bc = 0;
/**
 * c0 through s0 hold 0 to 16 in step; u0, v0 and w0 restart at 0.
 */
public static final int c0 = 0;
public static final int c1 = 1;
public static final int c3 = 6;
public static final int c5 = 3;
public static final int c7 = 4;
public static final int c8 = 6;
public static final int c9 = 8;
public static final int ca = 12;
public static final int cb = 20;
public static final int cc = 1;
public static final int d0 = 1;
public static final int d1 = 2;
public static final int d2 = 0;
public static final int d4 = 0;
public static final int d5 = 4;
public static final int d6 = 0;
public static final int d7 = 5;
public static final int d8 = 7;
public static final int d9 = 9;
public static final int da = 13;
public static final int db = 21;
public static final int dc = 2;
public static final int e0 = 2;
public static final int e1 = 3;
public static final int e2 = 1;
public static final int e3 = 0;
public static final int e4 = 1;
public static final int e5 = 5;
public static final int e6 = 1;
public static final int e7 = 6;
public static final int e8 = 8;
public static final int e9 = 10;
public static final int ea = 14;
public static final int eb = 22;
public static final int f0 = 3;
public static final int f1 = 4;
public static final int f3 = 1;
public static final int f4 = 2;
public static final int f5 = 6;
public static final int f6 = 2;
public static final int f7 = 7;
public static final int f8 = 9;
public static final int f9 = 11;
public static final int fa = 15;
public static final int fb = 23;
public static final int g0 = 4;
public static final int g1 = 5;
public static final int g2 = 0;
public static final int g4 = 3;
public static final int g5 = 7;
public static final int g7 = 8;
public static final int g8 = 10;
public static final int g9 = 12;
public static final int ga = 16;
public static final int gb = 24;
public static final int gc = 0;
public static final int h0 = 5;
public static final int h1 = 6;
public static final int h2 = 1;
public static final int h3 = 0;
public static final int h5 = 8;
public static final int h7 = 9;
public static final int h8 = 11;
public static final int h9 = 13;
public static final int ha = 17;
public static final int hb = 25;
public static final int hc = 1;
public static final int i0 = 6;
public static final int i1 = 7;
public static final int i2 = 2;
public static final int i3 = 1;
public static final int i5 = 9;
public static final int i6 = 0;
public static final int i7 = 10;
public static final int i9 = 14;
public static final int ia = 18;
public static final int ib = 26;
public static final int ic = 2;
public static final int j0 = 7;
public static final int j1 = 8;
public static final int j3 = 2;
public static final int j4 = 0;
public static final int j6 = 1;
public static final int j7 = 11;
public static final int j8 = 0;
public static final int j9 = 15;
public static final int ja = 19;
public static final int jb = 27;
public static final int jc = 3;
public static final int k0 = 8;
public static final int k1 = 9;
public static final int k2 = 0;
public static final int k3 = 3;
public static final int k4 = 1;
public static final int k5 = 0;
public static final int k6 = 2;
public static final int k7 = 12;
public static final int k8 = 3;
public static final int k9 = 16;
public static final int ka = 20;
public static final int kb = 28;
public static final int kc = 4;
public static final int l = 0;
public static final int l0 = 9;
public static final int l1 = 10;
public static final int l2 = 1;
public static final int l3 = 4;
public static final int l4 = 2;
public static final int l5 = 1;
public static final int l6 = 3;
public static final int l7 = 13;
public static final int l8 = 4;
public static final int l9 = 17;
public static final int la = 21;
public static final int lb = 29;
public static final int lc = 5;
public static final int m = 1;
public static final int m0 = 10;
public static final int m1 = 11;
public static final int m2 = 2;
public static final int m3 = 5;
public static final int m4 = 3;
public static final int m5 = 2;
public static final int m6 = 4;
public static final int m7 = 14;
public static final int m8 = 7;
public static final int m9 = 18;
public static final int ma = 22;
public static final int mb = 30;
public static final int mc = 6;
public static final int n = 2;
public static final int n0 = 11;
public static final int n1 = 12;
public static final int n2 = 3;
public static final int n3 = 6;
public static final int n4 = 4;
public static final int n5 = 3;
public static final int n7 = 15;
public static final int n8 = 8;
public static final int n9 = 19;
public static final int na = 23;
public static final int nb = 31;
public static final int nc = 7;
public static final int o = 3;
public static final int o0 = 12;
public static final int o1 = 13;
public static final int o2 = 4;
public static final int o3 = 7;
public static final int o4 = 5;
public static final int o5 = 4;
public static final int o7 = 16;
public static final int o8 = 9;
public static final int o9 = 20;
public static final int oa = 24;
public static final int ob = 32;
public static final int p = 4;
public static final int p0 = 13;
public static final int p1 = 14;
public static final int p2 = 5;
public static final int p3 = 8;
public static final int p5 = 5;
public static final int p7 = 17;
public static final int p8 = 14;
public static final int p9 = 21;
public static final int pa = 25;
public static final int pb = 33;
public static final int q = 5;
public static final int q0 = 14;
public static final int q1 = 15;
public static final int q2 = 6;
public static final int q3 = 9;
public static final int q4 = 0;
public static final int q5 = 6;
public static final int q7 = 18;
public static final int q8 = 15;
public static final int q9 = 22;
public static final int qa = 26;
public static final int qb = 34;
public static final int r = 6;
public static final int r0 = 15;
public static final int r1 = 16;
public static final int r2 = 7;
public static final int r3 = 10;
public static final int r4 = 1;
public static final int r5 = 7;
public static final int r7 = 19;
public static final int r8 = 22;
public static final int rb = 35;
public static final int s = 7;
public static final int s0 = 16;
public static final int s1 = 17;
public static final int s2 = 8;
public static final int s3 = 11;
public static final int s4 = 2;
public static final int s5 = 11;
public static final int s7 = 20;
public static final int s8 = 25;
/**
 * sa through za hold 0 to 7, and Aa, Ba and Ca continue at 8, 9 and 10.
 */
public static final int sa = 0;
public static final int sb = 36;
public static final int t = 8;
public static final int t1 = 18;
public static final int t2 = 9;
public static final int t3 = 12;
public static final int t4 = 3;
public static final int t5 = 12;
public static final int t7 = 21;
public static final int t9 = 0;
public static final int ta = 1;
public static final int tb = 37;
public static final int u0 = 0;
public static final int u1 = 19;
public static final int u2 = 10;
public static final int u3 = 15;
public static final int u4 = 4;
public static final int u7 = 22;
public static final int u8 = 0;
public static final int u9 = 1;
public static final int ua = 2;
public static final int ub = 38;
public static final int v0 = 1;
public static final int v1 = 20;
public static final int v2 = 11;
public static final int v3 = 16;
public static final int v4 = 5;
public static final int v5 = 0;
public static final int v7 = 23;
public static final int v8 = 1;
public static final int v9 = 2;
public static final int va = 3;
public static final int vb = 39;
public static final int w = 0;
public static final int w0 = 2;
public static final int w1 = 21;
public static final int w2 = 12;
public static final int w4 = 6;
public static final int w5 = 1;
public static final int w7 = 24;
public static final int w8 = 2;
public static final int w9 = 3;
public static final int wa = 4;
public static final int wb = 40;
public static final int x = 1;
public static final int x1 = 22;
public static final int x2 = 13;
public static final int x3 = 0;
public static final int x4 = 7;
public static final int x5 = 2;
public static final int x6 = 0;
public static final int x7 = 25;
public static final int x8 = 3;
public static final int x9 = 4;
public static final int xa = 5;
public static final int xb = 41;
public static final int y = 2;
public static final int y0 = 0;
public static final int y1 = 23;
public static final int y2 = 14;
public static final int y4 = 8;
public static final int y5 = 3;
public static final int y6 = 1;
public static final int y7 = 26;
public static final int y8 = 4;
public static final int y9 = 5;
public static final int ya = 6;
public static final int yb = 42;
public static final int z0 = 1;
public static final int z1 = 24;
public static final int z2 = 15;
public static final int z3 = 0;
public static final int z4 = 9;
public static final int z5 = 4;
public static final int z6 = 2;
public static final int z7 = 27;
public static final int z8 = 5;
public static final int z9 = 6;
public static final int za = 7;
/**
 * The last field declared; zb holds 43, one below Ab.
 */
public static final int zb = 43;
}
