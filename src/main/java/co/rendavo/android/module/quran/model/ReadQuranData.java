/*
 * Serializable pair of a date string and a long duration, with value equality, hashing and a
 * fluent builder. The only constructor is package-private, so code outside this package creates
 * instances through builder() and changes them with the public setters.
 */
package co.rendavo.android.module.quran.model;

import java.io.Serializable;

/**
 * <p>
 * description: counts reading quran
 */

public class ReadQuranData implements Serializable {
    private static final long serialVersionUID = -8978906314987769721L;

    private String date;
    private long duration;

    /**
     * Compares the date with a null check, then requires the durations to be exactly equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReadQuranData)) {
            return false;
        }
        ReadQuranData other = (ReadQuranData) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$date = this.getDate();
        Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) {
            return false;
        }
        if (this.getDuration() != other.getDuration()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        long $duration = this.getDuration();
        // The shift binds tighter than XOR, so this folds the high and low halves like the other
        // fields do. A duration of 4294967296 (2^32) gives 4294967297, whose int cast is 1. With
        // date null and duration 0, the hash is (59 + 43) * 59 = 6018.
        result = result * PRIME + (int) ($duration >>> 32 ^ $duration);
        return result;
    }

    /**
     * Each call returns a new builder whose date is null and duration 0 until set.
     */
    public static ReadQuranData.ReadQuranDataBuilder builder() {
        return new ReadQuranData.ReadQuranDataBuilder();
    }

    protected boolean canEqual(Object other) {
        return other instanceof ReadQuranData;
    }

    public String getDate() {
        return this.date;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String toString() {
        return "ReadQuranData(date=" + this.getDate() + ", duration=" + this.getDuration() + ")";
    }

    ReadQuranData(String date, long duration) {
        this.date = date;
        this.duration = duration;
    }

    /**
     * The chained setters return the same builder. build reads the current values each time, so
     * one builder can produce several instances, and later changes to the builder do not affect
     * instances already built.
     */
    public static class ReadQuranDataBuilder {
        private String date;
        private long duration;

        ReadQuranDataBuilder() {
        }

        public ReadQuranData build() {
            return new ReadQuranData(this.date, this.duration);
        }

        public ReadQuranData.ReadQuranDataBuilder date(String date) {
            this.date = date;
            return this;
        }

        public ReadQuranData.ReadQuranDataBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public String toString() {
            return "ReadQuranData.ReadQuranDataBuilder(date=" + this.date + ", duration=" + this.duration + ")";
        }
    }
}
