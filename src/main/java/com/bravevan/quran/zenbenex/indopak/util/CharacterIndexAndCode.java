package com.bravevan.quran.zenbenex.indopak.util;

/**
 * A letter found in a verse: its index in the text and its code, or index -1 and code -1 when
 * there is none.
 */
public class CharacterIndexAndCode {
    public final int index;
    public final int code;

    public CharacterIndexAndCode(int index, int code) {
        this.index = index;
        this.code = code;
    }
}
