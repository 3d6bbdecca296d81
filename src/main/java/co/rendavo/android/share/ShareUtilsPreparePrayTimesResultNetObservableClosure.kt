/*
 * Fills a prayer-times share result in place with a captured timestamp, the current country tag
 * and a location, then saves it to the app session under "share_prayer_times_result".
 */
package co.rendavo.android.share

import co.rendavo.android.base.OracleLocaleHelper
import co.rendavo.android.network.model.response.PrayTimesShareResult

import storage.AppSession

internal class ShareUtilsPreparePrayTimesResultNetObservableClosure(
        private val finalTimestamp: Long,
        private val location: String,
        private val appSession: AppSession) : Function1<PrayTimesShareResult, Unit> {

    override fun invoke(result: PrayTimesShareResult) {
        result.timestamp = finalTimestamp
        result.countryTag = OracleLocaleHelper.getCountryTag()
        result.location = location
        appSession.put("share_prayer_times_result", result, true)
    }
}
