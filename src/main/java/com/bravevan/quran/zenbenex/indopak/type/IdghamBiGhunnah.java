/*
 * Marks idgham with ghunnah. At each index, a tanwin or nun sukun qualifies when the next voweled
 * letter is ya, nun, mim or waw and the forward window has no waqaf; it then yields one
 * IdghamWithGhunna span. The backward window and the character before i decide where the span
 * starts. A second forward window, taken at the following letter, decides where it ends. Izhar
 * cases are dropped before any bounds are built, and results come out in text order, one per
 * matching index.
 */
package com.bravevan.quran.zenbenex.indopak.type;

import com.bravevan.quran.zenbenex.indopak.entity.Zenbenex;
import com.bravevan.quran.zenbenex.indopak.entity.ZenbenexDetail;
import com.bravevan.quran.zenbenex.indopak.util.CharacterIndexAndCode;
import com.bravevan.quran.zenbenex.indopak.util.UtilZenbenex;

import java.util.ArrayList;
import java.util.List;

public class IdghamBiGhunnah {

    public static List<Zenbenex> tjR(String text) {
        ArrayList<Zenbenex> list = new ArrayList<>();

        int l = text.length();

        for (int i = 0; i < l; i++) {
            int[] vfw = UtilZenbenex.getNineCharacterForward(text, i);
            int[] vbw = UtilZenbenex.getNineCharacterBackward(text, i);
            CharacterIndexAndCode icac = UtilZenbenex.getCharacterBefore(text, i);

            boolean nsk = UtilZenbenex.isNunSukun(vfw);
            if (UtilZenbenex.isTanwin(vfw[0]) || nsk) {
                if (isIdghamBiGhunnah(vfw[UtilZenbenex.getIndexCharWithHarakat(vfw)])
                        && !UtilZenbenex.isWaqaf(vfw)
                        ) {
                    // The izhar exception is checked before any span is worked out. It covers a
                    // previous voweled dal, qof, ba or shod, only when the current letter is
                    // nun sukun.
                    if (isIzhar(vbw[UtilZenbenex.getIndexPreviousCharWithHarakat(vbw)], nsk)) continue;

                    int x = i;
                    // A tanwin span is pulled back to the previous voweled letter found in the
                    // backward window, so the carrier letter and its mark are covered together. A
                    // nun sukun span starts at i itself.
                    if (!nsk) x = i - UtilZenbenex.getIndexPreviousCharWithHarakat(vbw);

                    int y = i+UtilZenbenex.getIndexCharWithHarakat(vfw);
                    // The end is the following letter's index plus the length derived from a
                    // window starting at that letter, so the span takes in that letter and its
                    // marks.
                    int z = UtilZenbenex.getIndexFromVerse(UtilZenbenex
                            .getNineCharacterForward(text, y));
                    int end = y + z;

                    CharacterIndexAndCode lam_prev = UtilZenbenex
                            .getCharacterBefore(text, icac.index - 1);
                    // For a tanwin that follows an alif which itself follows a lam, the start
                    // moves two further positions back. For example, a start of 9 becomes 7.
                    if (lam_prev.code == UtilZenbenex.LAM && UtilZenbenex.isAlif(icac.code)
                                                                && UtilZenbenex.isTanwin(vfw[0])) {
                        Zenbenex zenbenex = new Zenbenex(ZenbenexDetail.IdghamWithGhunna, x-2, end);
                        list.add(zenbenex);
                    } else {
                        Zenbenex zenbenex = new Zenbenex(ZenbenexDetail.IdghamWithGhunna, x, end);
                        list.add(zenbenex);
                    }
                }
            }
        }


        return list;
    }

    private static boolean isIdghamBiGhunnah(int c) {
        final boolean y = c == UtilZenbenex.YA;
        final boolean n = c == UtilZenbenex.NUN;
        final boolean m = c == UtilZenbenex.MIM;
        final boolean w = c == UtilZenbenex.WAW;

        return  y || n || m || w;
    }

    private static boolean isIzhar(int c, boolean sukun) {
        final boolean d = c == UtilZenbenex.DAL;
        final boolean q = c == UtilZenbenex.QOF;
        final boolean b = c == UtilZenbenex.BA;
        final boolean s = c == UtilZenbenex.SHOD && sukun;

        return sukun && (d || q || b || s);
    }
}
