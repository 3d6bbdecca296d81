/*
 * Records how a Facebook share ended in analytics, under the Share category and the
 * discover-friends action. A successful share records nothing. A cancel logs a fixed label. An
 * error logs its message to analytics and also to the app log.
 */
package co.rendavo.android.module.friends

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer

import logging.Logger

internal class FbShareFailureCallback : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {
    }

    override fun onCancel() {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Share, GA.Action.ShareDiscoverFriendsFB,
            GA.Label.FailureFbCancel
        )
    }

    override fun onError(error: FacebookException) {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Share, GA.Action.ShareDiscoverFriendsFB,
            "Failure[${error.message}]"
        )

        Logger.log("onError %s", error.message)
    }
}
