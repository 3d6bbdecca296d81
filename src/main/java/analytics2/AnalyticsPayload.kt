package analytics2

import android.os.Bundle
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.LogObjectHybrid

/**
 * Every getter defaults to null, so an event fills in only the forms it supports.
 */
interface AnalyticsPayload {
  fun getEventParams(): Map<String, Any>? = null
  fun getEventBundle(): Bundle? = null
  fun getLogObject(): LogObject? = null
  fun getLogObjectHybrid(): LogObjectHybrid? = null
}
