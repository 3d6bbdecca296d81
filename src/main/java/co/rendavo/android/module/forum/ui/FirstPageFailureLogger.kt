/*
 * Reports a failed forum feed page load to third-party analytics as an RxJava error consumer. The
 * flag given at construction selects the first-page or load-more action.
 */
package co.rendavo.android.module.forum.ui

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import io.reactivex.functions.Consumer

internal class FirstPageFailureLogger(private val firstPage: Boolean) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logFailure(t)
    }

    fun logFailure(error: Throwable) {
        ThirdPartyAnalytics.logEvent(
                GA.Category.Forum,
                if (firstPage)
                    GA.Action.CommunityFeedsFirstPageLoad
                else
                    GA.Action.CommunityFeedsLoadMore,
                GA.Label.Failure.value + "{" + error.message + "}",
                null)

    }
}
