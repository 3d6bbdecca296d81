package analytics

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics

/**
 * Outcomes of the post detail operations in the older GA scheme: a delete ([logEvent]) and a
 * report on a comment ([logEventPositive]) or on the post ([logEventNegative]), by label.
 */
object ErrorEventBus {
    @JvmStatic
    fun logEvent(label: String?) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum.value, "DeletePost", label, null)
    }

    @JvmStatic
    fun logEventPositive(label: String?) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum.value, GA.Label.ForumReportComment.value, label, null)
    }

    @JvmStatic
    fun logEventNegative(label: String?) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum.value, "ForumReportPost", label, null)
    }
}
