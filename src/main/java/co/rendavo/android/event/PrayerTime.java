/*
 * Declares prayer-time location events that are posted when a location is resolved or when a
 * locate-me attempt fails. Both carry an analytics category and a LOCATE_ME_FROM value, and only
 * the success event also carries the AILocationInfo. Lombok adds getters and setters, so every
 * field stays mutable after construction.
 */
package co.rendavo.android.event;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import com.lanrozo.prayer.location.AILocationInfo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * PrayerTime-related event.
 */

public abstract class PrayerTime {

    /**
     * Location changed.
     */

    @Getter
    @Setter
    public static class LocationChanged implements Serializable {
        private static final long serialVersionUID = 5444543100719663138L;
        private GA.Category category;
        private AILocationInfo info;
        private PrayerTimeManager.LOCATE_ME_FROM from;

        /**
         * Stores all three arguments as given; none is checked for null.
         */
        public LocationChanged(GA.Category category, AILocationInfo info, PrayerTimeManager.LOCATE_ME_FROM from) {
            this.category = category;
            this.info = info;
            this.from = from;
        }
    }


    /**
     * Failed to Locate Me。
     */
    @Getter
    @Setter
    public static class LocateMeFailed implements Serializable {
        private static final long serialVersionUID = -914343535690205291L;
        private GA.Category category;
        private PrayerTimeManager.LOCATE_ME_FROM from;

        /**
         * Same as the success event but without location info, since no location was obtained.
         */
        public LocateMeFailed(GA.Category category, PrayerTimeManager.LOCATE_ME_FROM from) {
            this.category = category;
            this.from = from;
        }
    }



    /**
     * Has no fields and, unlike the other nested types here, does not implement Serializable.
     */
    public static class Empty {}


}
