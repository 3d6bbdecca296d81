package co.rendavo.android.module.ads

import co.rendavo.android.analytics.OracleAnalytics
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC

/** The logs of the feeds' native ads. */
object AdTracking {

    object AdAnalytics {

        /** An ad's log id: its network id and its slot, e.g. "1234_0" ("_0" while it has no id). */
        fun createAdId(id: String?, slot: Int): String = "${id ?: ""}_$slot"

        /** The ad [adId] was shown at [location]. */
        fun logImpression(location: SC.LOCATION, adId: String) = log(location, SC.BEHAVIOUR.R_DISPLAY, adId)

        /** The request for the ad [adId] at [location] brought no ad. */
        fun logFailure(location: SC.LOCATION, adId: String) = log(location, SC.BEHAVIOUR.RequestAd, adId)

        private fun log(location: SC.LOCATION, behaviour: SC.BEHAVIOUR, adId: String) {
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder().location(location).behaviour(behaviour)
                .target(SC.TARGET_TYPE.AdID, adId).build())
        }
    }
}
