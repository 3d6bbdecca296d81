/*
 * Holds a Serializable cached list of CardViewModel results together with two time fields and a
 * format version; Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package co.rendavo.android.storage.sp;

import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.util.DateUtils2;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DayResultListSaver implements Serializable {
    private static final long serialVersionUID = -8658595787090577090L;

    private List<CardViewModel> result;
    private long                mtime;
    private long                timestamp;
    private int                 version;

    public static final int CURRENT_VERSION = 1;

    /**
     * An entry is stale if timestamp and now fall on different days by DateUtils2.isSameDay, or if
     * its version is below CURRENT_VERSION; for example, a version 0 entry saved today still
     * counts as expired.
     */
    public boolean isExpired() {
        boolean sameDay = DateUtils2.isSameDay(timestamp, System.currentTimeMillis());
        return !sameDay || version < CURRENT_VERSION;
    }
}
