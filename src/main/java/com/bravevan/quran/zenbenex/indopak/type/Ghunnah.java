/*
 * Scans the text and records a Ghunnah span wherever a nun or mim has a tasydid at either of the
 * next two positions of the forward window taken at that index.
 */
package com.bravevan.quran.zenbenex.indopak.type;

import com.bravevan.quran.zenbenex.indopak.entity.Zenbenex;
import com.bravevan.quran.zenbenex.indopak.entity.ZenbenexDetail;
import com.bravevan.quran.zenbenex.indopak.util.UtilZenbenex;

import java.util.ArrayList;
import java.util.List;

public class Ghunnah {

    public static List<Zenbenex> tjR(String text) {
        ArrayList<Zenbenex> list = new ArrayList<>();

        int l = text.length();
        for (int i = 0; i < l; i++) {
            int[] vc = UtilZenbenex.getNineCharacterForward(text, i);
            if (vc[0] == UtilZenbenex.NUN || vc[0] == UtilZenbenex.MIM) {
                if (vc[1] == UtilZenbenex.TASYDID || vc[2] == UtilZenbenex.TASYDID) {
                    // The span starts at the nun or mim and its length is whatever
                    // getIndexFromVerse derives from that same window.
                    int length = UtilZenbenex.getIndexFromVerse(vc);
                    Zenbenex zenbenex = new Zenbenex(ZenbenexDetail.Ghunnah, i, i+length);
                    list.add(zenbenex);
                }
            }

        }

        return list;
    }
}
