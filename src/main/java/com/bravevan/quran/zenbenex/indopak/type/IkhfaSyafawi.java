/*
 * Marks ikhfa syafawi. Each mim sukun whose next voweled letter in the forward window is ba, with
 * no waqaf in that window, gives one IkhfaSyafawi span starting at the mim.
 */
package com.bravevan.quran.zenbenex.indopak.type;

import com.bravevan.quran.zenbenex.indopak.entity.Zenbenex;
import com.bravevan.quran.zenbenex.indopak.entity.ZenbenexDetail;
import com.bravevan.quran.zenbenex.indopak.util.UtilZenbenex;

import java.util.ArrayList;
import java.util.List;

public class IkhfaSyafawi {

    public static List<Zenbenex> tjR(String text) {
        ArrayList<Zenbenex> list = new ArrayList<>();

        int l = text.length();

        for (int i = 0; i < l; i++) {
            int[] vfw = UtilZenbenex.getNineCharacterForward(text, i);
            if (UtilZenbenex.isMimSukun(vfw)) {
                if (isIkhfaSyafawi(vfw[UtilZenbenex.getIndexCharWithHarakat(vfw)])
                        && !UtilZenbenex.isWaqaf(vfw)) {
                    int x = i;

                    int y = i+UtilZenbenex.getIndexCharWithHarakat(vfw);
                    // The end is the ba's index plus the length getIndexFromVerse derives from a
                    // window starting at the ba, so the span covers the ba and its marks. For
                    // example, a mim at 4, a ba at 6 and a length of 2 give the span 4 to 8.
                    int z = UtilZenbenex.getIndexFromVerse(UtilZenbenex
                            .getNineCharacterForward(text, y));
                    int end = y + z;
                    Zenbenex zenbenex;
                    zenbenex = new Zenbenex(ZenbenexDetail.IkhfaSyafawi, x, end);
                    list.add(zenbenex);
                }
            }
        }


        return list;
    }

    private static boolean isIkhfaSyafawi(int c) {
        return c == UtilZenbenex.BA;
    }
}
