/*
 * Installs an interceptor on AnalyticsTracker that adds identifiers to each bundle the tracker
 * passes to it. initialize must run before events are logged for those events to carry the fields.
 * The captured context is used on each interception to look up the device id.
 */
package analytics

import android.content.Context
import android.os.Bundle
import co.belronia.event.EventNameStandard
import com.lanrozo.prayer.utils.CASaveUtils
import app.util.AdIdHelper
import app.analytics.AnalyticsTracker
import app.analytics.DataInterceptor

object AnalyticsReporter {

    fun initialize(context: Context) {
        AnalyticsTracker.setInterceptor(object : DataInterceptor {
            override fun intercept(bundle: Bundle?): Bundle? {
                // A null bundle is replaced by a fresh one so the identifiers are still attached.
                val bundle2 = bundle ?: Bundle()
                bundle2.putString(
                    EventNameStandard.EVENT_DEVICE_ID.getEventName(),
                    AdIdHelper.getDeviceId(context)
                )
                val advertisingId = CASaveUtils.getInstance().getAdvertisingId()
                // The advertising id is added only when a non-blank id is stored, while the device
                // id is always added.
                if (!advertisingId.isNullOrBlank()) {
                    bundle2.putString(
                        EventNameStandard.EVENT_ADVERTISING_ID.getEventName(),
                        CASaveUtils.getInstance().getAdvertisingId()
                    )
                }
                return bundle2
            }
        })
    }

}
