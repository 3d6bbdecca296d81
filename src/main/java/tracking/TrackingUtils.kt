package tracking

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics

/**
 * The post detail screen's analytics events (Forum category, the post details page as label):
 * a reply chosen from a comment's menu, a cancelled dialog, a retry after a failed load, and the
 * page's content shown.
 */
object TrackingUtils {

    @JvmStatic
    fun trackCommentClick() {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.ClickToShowAllComments, GA.Label.PostDetailsPage.value, null)
    }

    /** A dialog of the page closed without its action; label names the dialog's button. */
    @JvmStatic
    fun trackCancel(label: String?) {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.CancelLoading, label, null)
    }

    @JvmStatic
    fun trackRetry() {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.ClickLoadingFailedRetry, GA.Label.PostDetailsPage.value, null)
    }

    @JvmStatic
    fun trackLoadStart() {
        ThirdPartyAnalytics.logEvent(GA.Category.Forum, GA.Action.LoadingPlatform, GA.Label.PostDetailsPage.value, null)
    }
}
