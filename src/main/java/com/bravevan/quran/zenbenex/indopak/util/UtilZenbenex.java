package com.bravevan.quran.zenbenex.indopak.util;

/**
 * Character tests of the IndoPak tajweed rules. A verse is read through windows of nine codes:
 * forward from an index (the code at the index first), or backward from it (the code at the index
 * first, then the ones before); codes past either end of the text are 0.
 */
public final class UtilZenbenex {
    public static final int ALIF = 0x0627;
    public static final int BA = 0x0628;
    public static final int TA = 0x062A;
    public static final int TSA = 0x062B;
    public static final int JIM = 0x062C;
    public static final int DAL = 0x062F;
    public static final int DZAL = 0x0630;
    public static final int RO = 0x0631;
    public static final int ZAI = 0x0632;
    public static final int SHOD = 0x0635;
    public static final int THO = 0x0637;
    public static final int QOF = 0x0642;
    public static final int LAM = 0x0644;
    public static final int MIM = 0x0645;
    public static final int NUN = 0x0646;
    public static final int WAW = 0x0648;
    public static final int YA = 0x064A;
    public static final int TASYDID = 0x0651;
    public static final int SUKUN = 0x0652;
    /** The IndoPak sukun (jazm). */
    public static final int j = 0x06E1;
    /** Small high meem: the mark of iqlab. */
    public static final int MIM_IQLAB = 0x06E2;
    /** Small high tah, a pause sign of IndoPak prints. */
    public static final int T = 0x0615;

    private UtilZenbenex() {
    }

    public static int[] getNineCharacterForward(String text, int index) {
        int[] codes = new int[9];
        for (int k = 0; k < 9; k++) {
            int at = index + k;
            codes[k] = at >= 0 && at < text.length() ? text.charAt(at) : 0;
        }
        return codes;
    }

    public static int[] getNineCharacterBackward(String text, int index) {
        int[] codes = new int[9];
        for (int k = 0; k < 9; k++) {
            int at = index - k;
            codes[k] = at >= 0 && at < text.length() ? text.charAt(at) : 0;
        }
        return codes;
    }

    /** The nearest letter at or before index. */
    public static CharacterIndexAndCode getCharacterBefore(String text, int index) {
        for (int at = Math.min(index, text.length() - 1); at >= 0; at--) {
            if (isHijaiyahLetters(text.charAt(at))) return new CharacterIndexAndCode(at, text.charAt(at));
        }
        return new CharacterIndexAndCode(-1, -1);
    }

    /** The nearest letter at or after index. */
    public static CharacterIndexAndCode getCharacterAfter(String text, int index) {
        for (int at = Math.max(index, 0); at < text.length(); at++) {
            if (isHijaiyahLetters(text.charAt(at))) return new CharacterIndexAndCode(at, text.charAt(at));
        }
        return new CharacterIndexAndCode(-1, -1);
    }

    /** Offset in a forward window of the next letter after the first code; 0 if none. */
    public static int getIndexCharWithHarakat(int[] codes) {
        for (int k = 1; k < codes.length; k++) {
            if (codes[k] == 0) break;
            if (isHijaiyahLetters(codes[k])) return k;
        }
        return 0;
    }

    /** Offset in a backward window of the letter before the first code; 0 if none. */
    public static int getIndexPreviousCharWithHarakat(int[] codes) {
        return getIndexCharWithHarakat(codes);
    }

    /** Length of the letter a forward window starts with, together with the marks on it. */
    public static int getIndexFromVerse(int[] codes) {
        int k = 1;
        while (k < codes.length && codes[k] != 0 && codes[k] != ' ' && !isHijaiyahLetters(codes[k])) k++;
        return k;
    }

    public static boolean isTanwin(int code) {
        return code == 0x064B || code == 0x064C || code == 0x064D || (code >= 0x08F0 && code <= 0x08F2);
    }

    public static boolean isNunSukun(int[] codes) {
        return codes[0] == NUN && (codes[1] == SUKUN || codes[1] == j);
    }

    public static boolean isMimSukun(int[] codes) {
        return codes[0] == MIM && (codes[1] == SUKUN || codes[1] == j);
    }

    /** A small meem among the marks of the letter the window starts with. */
    public static boolean isMimIqlab(int[] codes) {
        for (int k = 1; k < codes.length && codes[k] != 0 && !isHijaiyahLetters(codes[k]); k++) {
            if (codes[k] == MIM_IQLAB) return true;
        }
        return false;
    }

    /** A pause sign between the first code of the window and the next letter. */
    public static boolean isWaqaf(int[] codes) {
        for (int k = 1; k < codes.length; k++) {
            if (codes[k] == 0 || isHijaiyahLetters(codes[k])) return false;
            if (isWaqafForQalqalah(codes[k])) return true;
        }
        return false;
    }

    /** Pause signs and the end-of-ayah sign. */
    public static boolean isWaqafForQalqalah(int code) {
        return (code >= 0x06D6 && code <= 0x06DD) || (code >= 0x0613 && code <= 0x0617) || code == 0x06E9;
    }

    public static boolean isAlif(int code) {
        return code == ALIF || code == 0x0622 || code == 0x0623 || code == 0x0625 || code == 0x0671 || code == 0x0649;
    }

    public static boolean isHarakat(int code) {
        return (code >= 0x064B && code <= 0x065F) || code == 0x0670 || (code >= 0x06E1 && code <= 0x06E8)
                || (code >= 0x08F0 && code <= 0x08FF);
    }

    public static boolean isHijaiyahLetters(int code) {
        return (code >= 0x0621 && code <= 0x063A) || (code >= 0x0641 && code <= 0x064A)
                || (code >= 0x0671 && code <= 0x06D3);
    }
}
