/*
 * Marks ikhfa. A tanwin or nun sukun qualifies when its next voweled letter is one of those tested
 * by isIkhfa and the forward window has no waqaf; it gives one Ikhfa span. The bounds follow the
 * same steps as the idgham finders: a tanwin starts at the previous voweled letter, a nun sukun
 * starts at i, and the end covers the following letter plus what getIndexFromVerse adds from
 * there. Letters without a UtilZenbenex constant are declared here as Character fields, including
 * three kaf forms, so that each form found in the text can match.
 */
package com.bravevan.quran.zenbenex.indopak.type;

import com.bravevan.quran.zenbenex.indopak.entity.Zenbenex;
import com.bravevan.quran.zenbenex.indopak.entity.ZenbenexDetail;
import com.bravevan.quran.zenbenex.indopak.util.CharacterIndexAndCode;
import com.bravevan.quran.zenbenex.indopak.util.UtilZenbenex;

import java.util.ArrayList;
import java.util.List;

public class Ikhfa {

    /**
     * These fields are compared by code point with the int codes from the forward window. KAF_TWO
     * and KAF_THREE let the variant kaf characters match alongside KAF.
     */
    private static final Character SIN = 'س';
    private static final Character SYIN = 'ش';
    private static final Character DHOD = 'ض';
    private static final Character ZHO = 'ظ';
    private static final Character FA = 'ف';
    private static final Character KAF = 'ك';
    private static final Character KAF_TWO = 'ک';
    private static final Character KAF_THREE = 'ڪ';

    public static List<Zenbenex> tjR(String text) {
        ArrayList<Zenbenex> list = new ArrayList<>();

        int l = text.length();

        for (int i = 0; i < l; i++) {
            int[] vfw = UtilZenbenex.getNineCharacterForward(text, i);
            int[] vbw = UtilZenbenex.getNineCharacterBackward(text, i);
            // icac is the nearest character before i as reported by getCharacterBefore. Its index
            // feeds the lam_prev lookup one position further back.
            CharacterIndexAndCode icac = UtilZenbenex.getCharacterBefore(text, i);
            boolean nsk = UtilZenbenex.isNunSukun(vfw);
            if (UtilZenbenex.isTanwin(vfw[0]) || nsk) {
                if (isIkhfa(vfw[UtilZenbenex.getIndexCharWithHarakat(vfw)])
                        && !UtilZenbenex.isWaqaf(vfw)) {
                    int x = i;
                    // A tanwin span is pulled back to its carrier letter, and a nun sukun span
                    // stays at i.
                    if (!nsk) x = i - UtilZenbenex.getIndexPreviousCharWithHarakat(vbw);

                    int y = i+UtilZenbenex.getIndexCharWithHarakat(vfw);
                    int z = UtilZenbenex.getIndexFromVerse(UtilZenbenex
                            .getNineCharacterForward(text, y));
                    int end = y + z;
                    Zenbenex zenbenex;

                    CharacterIndexAndCode lam_prev = UtilZenbenex
                            .getCharacterBefore(text, icac.index - 1);

                    // lam_next is the character after end, and only the kaf branch reads it.
                    CharacterIndexAndCode lam_next = UtilZenbenex.getCharacterAfter(text, end);

                    // A tanwin after an alif that follows a lam has its start moved one position
                    // later. For example, a start of 7 becomes 8.
                    if (lam_prev.code == UtilZenbenex.LAM && UtilZenbenex.isAlif(icac.code)
                            && UtilZenbenex.isTanwin(vfw[0])) {
                        zenbenex = new Zenbenex(ZenbenexDetail.Ikhfa, ++x, end);
                        list.add(zenbenex);
                    } else if (vfw[UtilZenbenex.getIndexCharWithHarakat(vfw)]
                            == KAF && UtilZenbenex.isAlif(lam_next.code)
                    ) {
                        zenbenex = new Zenbenex(ZenbenexDetail.Ikhfa, x, end);
                        list.add(zenbenex);
                    } else {
                        zenbenex = new Zenbenex(ZenbenexDetail.Ikhfa, x, end);
                        list.add(zenbenex);
                    }

                }
            }

        }

        return list;
    }

    /**
     * The int is compared with UtilZenbenex constants and with the local Character fields. The
     * latter unbox to char and widen to int for ==, so matching is by code point.
     */
    private static boolean isIkhfa(int c) {
        final boolean t = c == UtilZenbenex.TA;
        final boolean th = c == UtilZenbenex.THO;
        final boolean j = c == UtilZenbenex.JIM;
        final boolean d = c == UtilZenbenex.DAL;
        final boolean dz = c == UtilZenbenex.DZAL;
        final boolean z = c == UtilZenbenex.ZAI;
        final boolean s = c == SIN;
        final boolean ts = c == UtilZenbenex.TSA;
        final boolean sh = c == SYIN;
        final boolean shod = c == UtilZenbenex.SHOD;
        final boolean dh = c == DHOD;
        final boolean zh = c == ZHO;
        final boolean f = c == FA;
        final boolean q = c == UtilZenbenex.QOF;
        final boolean k = c == KAF;
        final boolean k2 = c == KAF_TWO;
        final boolean k3 = c == KAF_THREE;

        return t || th || j || d || dz || z || s || ts ||
                sh || shod || dh || zh || f || q || k || k2 || k3;
    }
}
