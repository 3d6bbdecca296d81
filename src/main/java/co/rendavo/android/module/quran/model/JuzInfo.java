/*
 * Serializable pair of strings, an original form and an English form, with value equality over
 * both and null-safe hashing. It can be built complete through the two-argument constructor, or
 * built empty through the no-argument one and filled by setters.
 */
package co.rendavo.android.module.quran.model;

import java.io.Serializable;

/**
 * <p>
 * description: juz info
 */

public class JuzInfo implements Serializable{
    private static final long serialVersionUID = 3238416747125369261L;

    /**
     * These fields are package-private, so code in the same package can read or write them
     * directly and bypass the setters.
     */
    String juzOriginal;
    String juzEnglish;

    public JuzInfo(String juzOriginal, String juzEnglish) {
        this.juzOriginal = juzOriginal;
        this.juzEnglish = juzEnglish;
    }

    /**
     * Both strings must match, and two nulls count as equal. canEqual on the other object lets a
     * subclass decline the match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof JuzInfo)) {
            return false;
        }
        JuzInfo other = (JuzInfo) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$juzOriginal = this.getJuzOriginal();
        Object other$juzOriginal = other.getJuzOriginal();
        if (this$juzOriginal == null ? other$juzOriginal != null : !this$juzOriginal.equals(other$juzOriginal)) {
            return false;
        }
        Object this$juzEnglish = this.getJuzEnglish();
        Object other$juzEnglish = other.getJuzEnglish();
        if (this$juzEnglish == null ? other$juzEnglish != null : !this$juzEnglish.equals(other$juzEnglish)) {
            return false;
        }
        return true;
    }

    /**
     * Each null string adds 43, so an empty instance hashes to (59 + 43) * 59 + 43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $juzOriginal = this.getJuzOriginal();
        result = result * PRIME + ($juzOriginal == null ? 43 : $juzOriginal.hashCode());
        Object $juzEnglish = this.getJuzEnglish();
        result = result * PRIME + ($juzEnglish == null ? 43 : $juzEnglish.hashCode());
        return result;
    }

    protected boolean canEqual(Object other) {
        return other instanceof JuzInfo;
    }

    /**
     * Leaves both fields null.
     */
    public JuzInfo() {
    }

    public String getJuzEnglish() {
        return this.juzEnglish;
    }

    public String getJuzOriginal() {
        return this.juzOriginal;
    }

    public void setJuzEnglish(String juzEnglish) {
        this.juzEnglish = juzEnglish;
    }

    public void setJuzOriginal(String juzOriginal) {
        this.juzOriginal = juzOriginal;
    }

    public String toString() {
        return "JuzInfo(juzOriginal=" + this.getJuzOriginal() + ", juzEnglish=" + this.getJuzEnglish() + ")";
    }
}
