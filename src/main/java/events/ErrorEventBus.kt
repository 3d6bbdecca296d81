package events

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics

/**
 * Forum click and report outcomes of the older GA scheme: each label goes out as a Forum event.
 */
object ErrorEventBus {

    /** A click on a forum element (the author area, a profile), tracked by its label. */
    @JvmStatic
    fun post(label: String?) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.Click, label)
    }

    /** The outcome of a report on a comment (a report that has an id). */
    @JvmStatic
    fun postReportEvent(label: String?) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum.value, GA.Label.ForumReportComment.value, label, null)
    }

    /** The outcome of a report on a post (no comment id). */
    @JvmStatic
    fun postReportEventWithoutId(label: String?) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum.value, "ForumReportPost", label, null)
    }
}
