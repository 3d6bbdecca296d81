/*
 * Declares optional analytics payloads per destination, each defaulting to null so implementers
 * supply only the formats they use.
 */
package analytics2

import android.os.Bundle
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.LogObjectHybrid

interface AnalyticsPayload {
  fun appsFlyerPayload(): Map<String, Any>? = null
  fun gtmPayload(): Bundle? = null
  fun oraclePayload(): LogObject? = null
  fun oraclePayloadHybrid(): LogObjectHybrid? = null
}
