/*
 * Function object that, given a target app, returns ShareUtils.createShareIntent's intent for the
 * share message captured at construction.
 */
package co.rendavo.android.share

import android.content.Intent

import hybrid.com.muslim.android.share.ShareAppInfo
import hybrid.com.muslim.android.share.ShareMessage

internal class ShareUtilsShareViaFacebookClosure(
        private val shareMessage: ShareMessage) : Function1<ShareAppInfo, Intent> {

    override fun invoke(info: ShareAppInfo): Intent {
        return ShareUtils.createShareIntent(info, shareMessage)
    }
}
