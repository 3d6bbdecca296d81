/*
 * Handles the callback of a Facebook share started from friend discovery and sends analytics
 * events only on cancel and error.
 */
package co.rendavo.android.module.friends

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer

import logging.Logger

internal class FbShareFriendsCallback : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {
    }

    override fun onCancel() {
        ThirdPartyAnalytics.logEvent(
            GA.Category.Share, GA.Action.ShareDiscoverFriendsFB,
            GA.Label.FailureFbCancel
        )
    }

    override fun onError(error: FacebookException) {
        // The label wraps the exception message in brackets, so a message "timeout" becomes
        // "Failure[timeout]", and a null message becomes "Failure[null]".
        ThirdPartyAnalytics.logEvent(
            GA.Category.Share, GA.Action.ShareDiscoverFriendsFB,
            "Failure[${error.message}]"
        )

        Logger.log("onError %s", error.message)
    }
}
