/*
 * Records a set of distinct day strings plus the most recently added one, so a caller can tell
 * whether a given day is new. addDate creates the set on first use, so getDays returns null until
 * addDate or setDays has run.
 */
package co.rendavo.android.module.quran.model;

import java.io.Serializable;
import java.util.HashSet;

/**
 * <p>
 * description: recognize days of read quran.
 */
public class QuranReadDate implements Serializable {
    private static final long serialVersionUID = 5248201110945660026L;
    /**
     * getDays returns this set live, so entries added to it directly bypass the lastDay tracking.
     */
    private HashSet<String> days;
    private String lastDay;

    /**
     * Returns true only when the day was not yet in the set. A repeat of lastDay returns early
     * without touching the set, and any other value becomes lastDay even if it is already present.
     * Trace: adding a gives true, a again gives false, b gives true, then a gives false but
     * lastDay is now a. A null argument throws NullPointerException at the equals call.
     */
    public boolean addDate(String today) {
        if (days == null) {
            days = new HashSet<>();
        }
        if (today.equals(lastDay)) {
            return false;
        }
        lastDay = today;
        return days.add(today);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QuranReadDate)) {
            return false;
        }
        QuranReadDate other = (QuranReadDate) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$days = this.getDays();
        Object other$days = other.getDays();
        if (this$days == null ? other$days != null : !this$days.equals(other$days)) {
            return false;
        }
        Object this$lastDay = this.getLastDay();
        Object other$lastDay = other.getLastDay();
        if (this$lastDay == null ? other$lastDay != null : !this$lastDay.equals(other$lastDay)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $days = this.getDays();
        result = result * PRIME + ($days == null ? 43 : $days.hashCode());
        Object $lastDay = this.getLastDay();
        result = result * PRIME + ($lastDay == null ? 43 : $lastDay.hashCode());
        return result;
    }

    protected boolean canEqual(Object other) {
        return other instanceof QuranReadDate;
    }

    public HashSet<String> getDays() {
        return this.days;
    }

    public String getLastDay() {
        return this.lastDay;
    }

    public void setDays(HashSet<String> days) {
        this.days = days;
    }

    public void setLastDay(String lastDay) {
        this.lastDay = lastDay;
    }

    public String toString() {
        return "QuranReadDate(days=" + this.getDays() + ", lastDay=" + this.getLastDay() + ")";
    }
}
