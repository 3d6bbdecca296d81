/*
 * Marks iqlab. A tanwin or nun sukun qualifies when its next voweled letter is ba or MIM_IQLAB and
 * neither the forward nor the backward window holds a waqaf; it gives one Iqlab span. The start
 * follows the same tanwin and nun sukun rule as the other nun finders. Then one of three branches
 * shifts it by one position or leaves it.
 */
package com.bravevan.quran.zenbenex.indopak.type;

import com.bravevan.quran.zenbenex.indopak.entity.Zenbenex;
import com.bravevan.quran.zenbenex.indopak.entity.ZenbenexDetail;
import com.bravevan.quran.zenbenex.indopak.util.CharacterIndexAndCode;
import com.bravevan.quran.zenbenex.indopak.util.UtilZenbenex;

import java.util.ArrayList;
import java.util.List;

public class Iqlab {

    public static List<Zenbenex> tjR(String text) {
        ArrayList<Zenbenex> list = new ArrayList<>();

        int l = text.length();

        for (int i = 0; i < l; i++) {
            int[] vfw = UtilZenbenex.getNineCharacterForward(text, i);
            int[] vbw = UtilZenbenex.getNineCharacterBackward(text, i);
            CharacterIndexAndCode icac = UtilZenbenex.getCharacterBefore(text, i);
            boolean nsk = UtilZenbenex.isNunSukun(vfw);
            if (UtilZenbenex.isTanwin(vfw[0]) || nsk) {
                // isIqlab takes the whole window and reads the letter at the index
                // getIndexCharWithHarakat picks, which is the same letter the end is computed
                // from.
                if (isIqlab(vfw)
                        && !UtilZenbenex.isWaqaf(vfw) && !UtilZenbenex.isWaqaf(vbw)) {
                    int x = i;
                    if (!nsk) x = i - UtilZenbenex.getIndexPreviousCharWithHarakat(vbw);

                    int y = i+UtilZenbenex.getIndexCharWithHarakat(vfw);
                    int z = UtilZenbenex.getIndexFromVerse(UtilZenbenex
                            .getNineCharacterForward(text, y));
                    int end = y + z;
                    Zenbenex zenbenex;

                    CharacterIndexAndCode lam_prev = UtilZenbenex
                            .getCharacterBefore(text, icac.index - 1);

                    if (lam_prev.code == UtilZenbenex.LAM && UtilZenbenex.isAlif(icac.code)
                            && UtilZenbenex.isTanwin(vfw[0])) {
                        // A tanwin after an alif that follows a lam has its start moved one
                        // position later.
                        zenbenex = new Zenbenex(ZenbenexDetail.Iqlab, ++x, end);
                        list.add(zenbenex);
                    } else if (icac.code == UtilZenbenex.MIM_IQLAB) {
                        // When the character just before i is MIM_IQLAB, the start moves one
                        // earlier so that the span includes it. For example, x of 5 becomes 4.
                        zenbenex = new Zenbenex(ZenbenexDetail.Iqlab, --x, end);
                        list.add(zenbenex);
                    } else {
                        zenbenex = new Zenbenex(ZenbenexDetail.Iqlab, x, end);
                        list.add(zenbenex);
                    }

                }
            }

        }

        return list;
    }

    private static boolean isIqlab(int[] c) {
        final boolean ba = c[UtilZenbenex.getIndexCharWithHarakat(c)] == UtilZenbenex.BA;
        final boolean mim_iqlab = c[UtilZenbenex.getIndexCharWithHarakat(c)] == UtilZenbenex.MIM_IQLAB;

        return ba || mim_iqlab;
    }
}
