/*
 * Serializable value object that keeps a map from String keys to ReadQuranData entries, alongside
 * a lastDay string and a long upload timestamp. The map starts empty and its getter exposes it
 * directly, so callers add or change entries in place. Equality and hashing include the map, so
 * mutating it changes both. equals and hashCode tolerate a null lastDay or a null map.
 */
package co.rendavo.android.module.quran.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * description: cached QuranReadData
 */

public class CachedReadQuranDatas implements Serializable {
    private static final long serialVersionUID = 3516363594557042867L;

    private String lastDay;
    private long lastUploadTimestamp;
    /**
     * Starts as an empty HashMap, but the setter may replace it with any Map or with null. A
     * non-serializable Map implementation would make Java serialization of this object fail.
     */
    private Map<String, ReadQuranData> day2Durantion = new HashMap<>();

    /**
     * Compares lastDay and the map with null checks. The map is compared by Map.equals, that is,
     * by its key-value entries.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CachedReadQuranDatas)) {
            return false;
        }
        CachedReadQuranDatas other = (CachedReadQuranDatas) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$lastDay = this.getLastDay();
        Object other$lastDay = other.getLastDay();
        if (this$lastDay == null ? other$lastDay != null : !this$lastDay.equals(other$lastDay)) {
            return false;
        }
        if (this.getLastUploadTimestamp() != other.getLastUploadTimestamp()) {
            return false;
        }
        Object this$day2Durantion = this.getDay2Durantion();
        Object other$day2Durantion = other.getDay2Durantion();
        if (this$day2Durantion == null ? other$day2Durantion != null : !this$day2Durantion.equals(other$day2Durantion)) {
            return false;
        }
        return true;
    }

    /**
     * A null reference field contributes 43 instead of its hash. A fresh instance (lastDay null,
     * timestamp 0, empty map with hash 0) gives ((59 + 43) * 59 + 0) * 59 + 0 = 355062.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $lastDay = this.getLastDay();
        result = result * PRIME + ($lastDay == null ? 43 : $lastDay.hashCode());
        long $lastUploadTimestamp = this.getLastUploadTimestamp();
        result = result * PRIME + (int) ($lastUploadTimestamp ^ $lastUploadTimestamp >>> 32);
        Object $day2Durantion = this.getDay2Durantion();
        result = result * PRIME + ($day2Durantion == null ? 43 : $day2Durantion.hashCode());
        return result;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CachedReadQuranDatas;
    }

    /**
     * Returns the live map, not a copy, so changes made through it alter this object's equality
     * and hash.
     */
    public Map<String, ReadQuranData> getDay2Durantion() {
        return this.day2Durantion;
    }

    public String getLastDay() {
        return this.lastDay;
    }

    public long getLastUploadTimestamp() {
        return this.lastUploadTimestamp;
    }

    public void setDay2Durantion(Map<String, ReadQuranData> day2Durantion) {
        this.day2Durantion = day2Durantion;
    }

    public void setLastDay(String lastDay) {
        this.lastDay = lastDay;
    }

    public void setLastUploadTimestamp(long lastUploadTimestamp) {
        this.lastUploadTimestamp = lastUploadTimestamp;
    }

    public String toString() {
        return "CachedReadQuranDatas(lastDay=" + this.getLastDay() + ", lastUploadTimestamp=" + this.getLastUploadTimestamp() + ", day2Durantion=" + this.getDay2Durantion() + ")";
    }
}
