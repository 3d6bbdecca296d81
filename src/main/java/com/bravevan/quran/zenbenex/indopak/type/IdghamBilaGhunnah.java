/*
 * Marks idgham without ghunnah. A tanwin or nun sukun qualifies when its next voweled letter is ro
 * or lam and neither the forward nor the backward window holds a waqaf; it gives one
 * IdghamWithoutGhunna span. Start and end are first worked out as in the other nun finders. Then
 * exactly one of four branches adjusts them, depending on an alif around the tanwin or an alif
 * after a following lam.
 */
package com.bravevan.quran.zenbenex.indopak.type;

import com.bravevan.quran.zenbenex.indopak.entity.Zenbenex;
import com.bravevan.quran.zenbenex.indopak.entity.ZenbenexDetail;
import com.bravevan.quran.zenbenex.indopak.util.CharacterIndexAndCode;
import com.bravevan.quran.zenbenex.indopak.util.UtilZenbenex;

import java.util.ArrayList;
import java.util.List;

public class IdghamBilaGhunnah {

    public static List<Zenbenex> tjR(String text) {
        ArrayList<Zenbenex> list = new ArrayList<>();

        int l = text.length();

        for (int i = 0; i < l; i++) {
            int[] vfw = UtilZenbenex.getNineCharacterForward(text, i);
            int[] vbw = UtilZenbenex.getNineCharacterBackward(text, i);
            CharacterIndexAndCode icac = UtilZenbenex.getCharacterBefore(text, i);
            boolean nsk = UtilZenbenex.isNunSukun(vfw);
            if (UtilZenbenex.isTanwin(vfw[0]) || nsk) {
                if (isIdghamBilaGhunnah(vfw[UtilZenbenex.getIndexCharWithHarakat(vfw)])
                        && !UtilZenbenex.isWaqaf(vfw)
                        && !UtilZenbenex.isWaqaf(vbw)) {
                    int x = i;
                    // A tanwin starts at the previous voweled letter from the backward window,
                    // while a nun sukun starts at i.
                    if (!nsk) x = i - UtilZenbenex.getIndexPreviousCharWithHarakat(vbw);

                    int y = i+UtilZenbenex.getIndexCharWithHarakat(vfw);
                    int z = UtilZenbenex.getIndexFromVerse(UtilZenbenex
                            .getNineCharacterForward(text, y));
                    int end = y + z;
                    Zenbenex zenbenex;

                    CharacterIndexAndCode lam_prev = UtilZenbenex
                            .getCharacterBefore(text, icac.index - 1);

                    // lam_next is the first character after end as reported by getCharacterAfter.
                    // Its index is checked against l before the next character is read, because
                    // charAt past the end would throw.
                    CharacterIndexAndCode lam_next = UtilZenbenex.getCharacterAfter(text, end);

                    if (lam_prev.code == UtilZenbenex.LAM && UtilZenbenex.isAlif(icac.code)
                            && UtilZenbenex.isTanwin(vfw[0])) {
                        // A tanwin after an alif that follows a lam has its start moved one
                        // position later by the pre-increment. For example, 6 becomes 7 before the
                        // span is built.
                        zenbenex = new Zenbenex(ZenbenexDetail.IdghamWithoutGhunna, ++x, end);
                        list.add(zenbenex);
                    } else if (vfw[UtilZenbenex.getIndexCharWithHarakat(vfw)]
                            == UtilZenbenex.LAM && UtilZenbenex.isAlif(lam_next.code)
                                        && lam_next.index + 1 < l
                                        && UtilZenbenex.isHarakat(text.charAt(lam_next.index+1))
                    ) {
                        // The following letter is lam, and an alif plus a harakat come after it,
                        // so the span grows by two to take in the alif and its mark. For example,
                        // end 10 becomes 12.
                        end = end+2;
                        zenbenex = new Zenbenex(ZenbenexDetail.IdghamWithoutGhunna, x, end);
                        list.add(zenbenex);
                    } else if (
                            vfw[UtilZenbenex.getIndexCharWithHarakat(vfw)]
                                    == UtilZenbenex.LAM && UtilZenbenex.isAlif(lam_next.code)
                    ) {
                        // A lam followed by an alif with no harakat after it extends the end by
                        // only one, to take in the alif.
                        zenbenex = new Zenbenex(ZenbenexDetail.IdghamWithoutGhunna, x, ++end);
                        list.add(zenbenex);
                    } else {
                        zenbenex = new Zenbenex(ZenbenexDetail.IdghamWithoutGhunna, x, end);
                        list.add(zenbenex);
                    }

                }
            }

        }

        return list;
    }

    private static boolean isIdghamBilaGhunnah(int c) {
        final boolean r = c == UtilZenbenex.RO;
        final boolean l = c == UtilZenbenex.LAM;

        return r || l;
    }
}
