/*
 * Marks qalqalah on dal, ba, jim, qof and tho. For each index holding one of these, tjR inspects
 * the forward window: sukun, UtilZenbenex.j, a space, a hijaiyah letter, or the isQalqalah test. A
 * span starts at the letter and ends where getIndexFromVerse says, widened by two when a waqaf
 * mark follows directly. No span is added when the lookup before the previous character reports
 * code -1.
 */
package com.bravevan.quran.zenbenex.indopak.type;

import com.bravevan.quran.zenbenex.indopak.entity.Zenbenex;
import com.bravevan.quran.zenbenex.indopak.entity.ZenbenexDetail;
import com.bravevan.quran.zenbenex.indopak.util.CharacterIndexAndCode;
import com.bravevan.quran.zenbenex.indopak.util.UtilZenbenex;

import java.util.ArrayList;
import java.util.List;

public class Qalqalah {

    // True when a waqaf mark, the end of the text or T follows before the next letter.
    private static boolean isQalqalah(int[] vfw) {
        // The scan starts at 1 to skip the letter itself. Marks before a waqaf, 0 or T are passed
        // over, and the first hijaiyah letter ends the scan with false.
        for (int a = 1; a < vfw.length; a++) {
            if (UtilZenbenex.isWaqafForQalqalah(vfw[a]) ||
                    vfw[a] == 0 || vfw[a] == UtilZenbenex.T) return true;
            else {
                if (UtilZenbenex.isHijaiyahLetters(vfw[a])) return false;
            }
        }

        return false;
    }

    public static List<Zenbenex> tjR(String text) {
        ArrayList<Zenbenex> list = new ArrayList<>();

        int l = text.length();
        for (int i = 0; i < l; i++) {
            int[] vb = UtilZenbenex.getNineCharacterForward(text, i);
            int code = vb[0];
            CharacterIndexAndCode characterIndexAndCode =
                    UtilZenbenex.getCharacterBefore(text, i);

            if (code == UtilZenbenex.DAL || code == UtilZenbenex.BA || code == UtilZenbenex.JIM
                    || code == UtilZenbenex.QOF || code == UtilZenbenex.THO
            ) {
                // 32 is a space
                if (vb[1] == UtilZenbenex.SUKUN || vb[1] == UtilZenbenex.j
                        || vb[1] == 32 || UtilZenbenex.isHijaiyahLetters(vb[1])
                        || isQalqalah(vb)
                ) {
                    int length = UtilZenbenex.getIndexFromVerse(vb);
                    int x = i + length;
                    Zenbenex zenbenex;
                    if (UtilZenbenex.getCharacterBefore(text, characterIndexAndCode.index)
                            .code != -1) {
                        // When vb[1] is not sukun, j or a space, the result depends on what it is.
                        // A mark that is neither a letter nor a waqaf gives the span i to x at
                        // once. A waqaf mark widens the span by two. A letter falls through to the
                        // loop below.
                        if (vb[1] != UtilZenbenex.SUKUN && vb[1] != UtilZenbenex.j
                                && vb[1] != 32) {
                            if (!UtilZenbenex.isHijaiyahLetters(vb[1])
                                    && !UtilZenbenex.isWaqafForQalqalah(vb[1])) {
                                zenbenex = new Zenbenex(ZenbenexDetail.Qalqalah, i, x);
                                list.add(zenbenex);
                                continue;
                            } else if (!UtilZenbenex.isHijaiyahLetters(vb[1])
                                    && UtilZenbenex.isWaqafForQalqalah(vb[1])) {
                                // For example, with i at 10 and a length of 1, x goes from 11 to
                                // 13.
                                x = x+2;
                                zenbenex = new Zenbenex(ZenbenexDetail.Qalqalah, i, x);
                                list.add(zenbenex);
                                continue;
                            }
                        }

                        // The bound vb.length - 2 keeps vb[a + 2] in range. A 0, a match from
                        // isMimIqlab, or a letter with tasydid in the next two positions cancels
                        // the span.
                        for (int a = 1; a < vb.length - 2; a++) {
                            if (vb[a] == 0 || UtilZenbenex.isMimIqlab(vb)) break;
                            if (UtilZenbenex.isHijaiyahLetters(vb[a])) {
                                if (vb[a + 1] == UtilZenbenex.TASYDID
                                        || vb[a + 2] == UtilZenbenex.TASYDID) {
                                    break;
                                }
                            }

                            // One entry with the i..x span is added when the first pass does not
                            // break.
                            zenbenex = new Zenbenex(ZenbenexDetail.Qalqalah, i, x);
                            list.add(zenbenex);
                            break;
                        }
                    }
                }
            }
        }

        return list;
    }
}
