/*
 * Holds three long counters in a serializable value object with field-by-field equality, hashing
 * and a readable toString. All state is set through plain setters, so an instance is mutable and
 * nothing is validated. Equality and hashing use the same three fields, which keeps them
 * consistent when instances sit in hash-based collections.
 */
package co.rendavo.android.module.quran.model;

import java.io.Serializable;

/**
 * <p>
 * description: cacheReadAndPlayTime
 */
public class CachedReadAndPlayTime implements Serializable {
    /**
     * Fixed stream version id. Changing it makes previously serialized instances unreadable
     * through Java serialization.
     */
    private static final long serialVersionUID = 3842850440555741992L;

    private long quranReadIncreased;
    private long quranPlayIncreased;
    private long lastUploadTimestamp;

    /**
     * Compares the three longs by value. Before that, canEqual lets the other object reject the
     * match, so a subclass that overrides canEqual cannot be equal to a plain instance in one
     * direction only.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CachedReadAndPlayTime)) {
            return false;
        }
        CachedReadAndPlayTime other = (CachedReadAndPlayTime) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (this.getQuranReadIncreased() != other.getQuranReadIncreased()) {
            return false;
        }
        if (this.getQuranPlayIncreased() != other.getQuranPlayIncreased()) {
            return false;
        }
        if (this.getLastUploadTimestamp() != other.getLastUploadTimestamp()) {
            return false;
        }
        return true;
    }

    /**
     * Each long is folded into an int by XORing its high and low halves, then mixed with
     * multiplier 59. With all three fields zero, the result is 59 * 59 * 59 = 205379.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        long $quranReadIncreased = this.getQuranReadIncreased();
        result = result * PRIME + (int) ($quranReadIncreased ^ $quranReadIncreased >>> 32);
        long $quranPlayIncreased = this.getQuranPlayIncreased();
        result = result * PRIME + (int) ($quranPlayIncreased ^ $quranPlayIncreased >>> 32);
        long $lastUploadTimestamp = this.getLastUploadTimestamp();
        result = result * PRIME + (int) ($lastUploadTimestamp ^ $lastUploadTimestamp >>> 32);
        return result;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CachedReadAndPlayTime;
    }

    public long getLastUploadTimestamp() {
        return this.lastUploadTimestamp;
    }

    public long getQuranPlayIncreased() {
        return this.quranPlayIncreased;
    }

    public long getQuranReadIncreased() {
        return this.quranReadIncreased;
    }

    public void setLastUploadTimestamp(long lastUploadTimestamp) {
        this.lastUploadTimestamp = lastUploadTimestamp;
    }

    public void setQuranPlayIncreased(long quranPlayIncreased) {
        this.quranPlayIncreased = quranPlayIncreased;
    }

    public void setQuranReadIncreased(long quranReadIncreased) {
        this.quranReadIncreased = quranReadIncreased;
    }

    public String toString() {
        return "CachedReadAndPlayTime(quranReadIncreased=" + this.getQuranReadIncreased() + ", quranPlayIncreased=" + this.getQuranPlayIncreased() + ", lastUploadTimestamp=" + this.getLastUploadTimestamp() + ")";
    }
}
