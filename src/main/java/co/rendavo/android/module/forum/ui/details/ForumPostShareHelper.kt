/*
 * Builds share text from a localized prefix plus a card's or link's URL and sends it to WhatsApp,
 * the system chooser, an in-app share dialog or the Facebook share dialog. Outcomes are logged to
 * ThirdPartyAnalytics, and most card shares also write a share record to OracleAnalytics. Every
 * public share method does nothing when its card or URL is null. The Facebook paths keep a
 * callback manager that the host must feed through onActivityResult, and the private callback
 * classes turn cancel and error results into failure events.
 */
package co.rendavo.android.module.forum.ui.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.listener.ShareListener
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import co.rendavo.android.AppContextProvider
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.OracleAnalytics
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.network.model.response.CardItemData
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.JsonUtils
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.share.Sharer.Result
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.model.LogObject
import com.sylalor.android.analytics.dataanalytics.model.SC
import hybrid.com.muslim.android.share.ShareAppInfo
import hybrid.com.muslim.android.share.SharePlatform
import logging.Logger

class ForumPostShareHelper {

    /**
     * Reports a Facebook card share that ends in cancel or error under the action chosen by the
     * caller; the error label embeds the exception message, so a message "timeout" gives
     * "Failure[timeout]".
     */
    private class FacebookCardShareCallback(
        private val action: GA.Action
    ) : FacebookCallback<Result> {

        /**
         * A successful share logs nothing here; the GoToFB event was already sent before the
         * dialog opened.
         */
        override fun onSuccess(result: Result) {
        }

        override fun onCancel() {
            @Suppress("SpellCheckingInspection")
            ThirdPartyAnalytics.logEvent(GA.Category.Share, action, GA.Label.FailureFbCancel.value, null)
        }

        override fun onError(error: FacebookException) {
            @Suppress("SpellCheckingInspection")
            ThirdPartyAnalytics.logEvent(
                GA.Category.Share,
                action,
                String.format("Failure[%s]", error.message),
                null
            )
            Logger.debug("onError %s", error.message)
        }
    }

    /**
     * Used by shareUrlToFacebook; logs the same cancel and error events as the card callback.
     */
    private class FacebookUrlShareCallback(
        private val action: GA.Action
    ) : FacebookCallback<Result> {

        override fun onSuccess(result: Result) {
        }

        override fun onCancel() {
            ThirdPartyAnalytics.logEvent(GA.Category.Share, action, GA.Label.FailureFbCancel.value, null)
        }

        override fun onError(error: FacebookException) {
            ThirdPartyAnalytics.logEvent(
                GA.Category.Share,
                action,
                String.format("Failure[%s]", error.message),
                null
            )
            Logger.debug("onError %s", error.message)
        }
    }

    /**
     * Replaced by every Facebook share, so only the most recent dialog's callback gets results; it
     * stays null until the first one, which makes onActivityResult do nothing before then.
     */
    private var callbackManager: CallbackManagerImpl? = null

    /**
     * The target id joins type and id, so cardType "post" with cardId "42" gives "post_42"; the
     * reserved value is null unless the card has a YouTube id.
     */
    private fun logShareEvent(data: CardItemData?) {
        data?.also {
            OracleAnalytics.getInstance().addLog(
                LogObject.newBuilder()
                        .behaviour(SC.BEHAVIOUR.SHARE)
                        .target(SC.TARGET_TYPE.POST_ID, "${it.cardType}_${it.cardId}")
                        .location(SC.LOCATION.ForumPostDetailsPage)
                        .reserved(buildVideoReservedJson(it.youtubeInfo?.id))
                        .build()
            )
        }
    }

    /**
     * The share record is logged before the attempt, so it is written even when WhatsApp is
     * missing. Any Throwable from the share call is treated as the app not being installed, and
     * the GoToWhatsapp event fires only if the call returned normally.
     */
    fun shareCardToWhatsapp(activity: Activity, data: CardItemData?, action: GA.Action) {
        data?.also {
            logShareEvent(it)
            val text = getShareTextPrefix() + it.shareUrl + " #umma"
            try {
                ShareUtils.shareToWhatsapp(activity, text)
                ThirdPartyAnalytics.logEvent(GA.Category.Share, action, GA.Label.GoToWhatsapp.value, null)
            } catch (e: Throwable) {
                ToastUtils2.show(activity.getString(R.string.no_app_can_handle))
                @Suppress("SpellCheckingInspection")
                ThirdPartyAnalytics.logEvent(GA.Category.Share, action, GA.Label.FailureNotInstalled.value, null)
            }
        }
    }

    /**
     * Unlike the direct share methods, nothing is logged up front and no hashtag is appended; the
     * share record is written by the listener once the user picks a target in the dialog.
     */
    fun shareCard(
        fragmentActivity: FragmentActivity,
        requestCode: Int,
        data: CardItemData?,
        text: String?
    ) {
        data?.also {
            val shareMsg = getShareTextPrefix() + it.shareUrl
            ShareUtils.showCardShareDialog(fragmentActivity, requestCode, it.cardType, shareMsg, text, createShareListener(it))
        }
    }

    fun shareLink(
        fragmentActivity: FragmentActivity,
        requestCode: Int,
        link: String?
    ) {
        link?.also {
            val shareMsg = getShareTextPrefix() + it
            // Passes 0 for the card type and no extra text, and logs no analytics.
            ShareUtils.showShareDialog(fragmentActivity, requestCode, 0, shareMsg, null)
        }

    }

    fun shareCardToFacebook(activity: Activity, data: CardItemData?, action: GA.Action) {
        data?.also {
            // Logged before the network check, so offline attempts still produce a share record.
            logShareEvent(it)

            if (!JsonUtils.isNetworkAvailable()) {
                ToastUtils2.show(ResourceUtils.getString(R.string.no_internet_connection))
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Share,
                    action,
                    GA.Label.FailureNoInternet.value,
                    null
                )
                return // 没网不能分享
            }

            ShareUtils.setSharePlatform(SharePlatform.Facebook.index)
            val shareContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(it.shareUrl))
                .build()
            // A fresh manager is made for each share; keeping it in the field lets
            // onActivityResult route the dialog's result to FacebookCardShareCallback.
            callbackManager = CallbackManager.Factory.create() as CallbackManagerImpl
            val shareDialog = ShareDialog(activity)
            // Sent before the dialog shows, so it counts dialog openings, not completed shares.
            ThirdPartyAnalytics.logEvent(GA.Category.Share, action, GA.Label.GoToFB.value, null)
            shareDialog.registerCallback(callbackManager!!, FacebookCardShareCallback(action))
            shareDialog.show(shareContent)
        }
    }

    /**
     * Same flow as shareCardToFacebook for a bare URL, without the OracleAnalytics share record.
     */
    fun shareUrlToFacebook(activity: Activity, url: String?, action: GA.Action) {
        url?.also {
            if (!JsonUtils.isNetworkAvailable()) {
                ToastUtils2.show(ResourceUtils.getString(R.string.no_internet_connection))
                ThirdPartyAnalytics.logEvent(
                    GA.Category.Share,
                    action,
                    GA.Label.FailureNoInternet.value,
                    null
                )
                return // 没网不能分享
            }

            ShareUtils.setSharePlatform(SharePlatform.Facebook.index)
            val shareContent = ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(it))
                .build()
            callbackManager = CallbackManager.Factory.create() as CallbackManagerImpl
            val shareDialog = ShareDialog(activity)
            ThirdPartyAnalytics.logEvent(GA.Category.Share, action, GA.Label.GoToFB.value, null)
            shareDialog.registerCallback(callbackManager!!, FacebookUrlShareCallback(action))
            shareDialog.show(shareContent)
        }
    }


    /**
     * A failure only shows a toast; this path sends no ThirdPartyAnalytics event either way.
     */
    fun shareCardToSystemApps(activity: Activity, data: CardItemData?, action: GA.Action) {
        data?.also {
            logShareEvent(it)
            val text = getShareTextPrefix() + it.shareUrl + " #umma"
            try {
                ShareUtils.shareToSystem(activity, text)
            } catch (e: Throwable) {
                ToastUtils2.show(activity.getString(R.string.no_app_can_handle))
            }
        }
    }


    /**
     * Same as shareCardToWhatsapp but goes through ShareUtils.shareToWhatsappDirect.
     */
    fun shareCardToWhatsappDirect(activity: Activity, data: CardItemData?, action: GA.Action) {
        data?.also {
            logShareEvent(it)
            val text = getShareTextPrefix() + it.shareUrl + " #umma"
            try {
                ShareUtils.shareToWhatsappDirect(activity, text)
                ThirdPartyAnalytics.logEvent(GA.Category.Share, action, GA.Label.GoToWhatsapp.value, null)
            } catch (e: Throwable) {
                ToastUtils2.show(activity.getString(R.string.no_app_can_handle))
                @Suppress("SpellCheckingInspection")
                ThirdPartyAnalytics.logEvent(GA.Category.Share, action, GA.Label.FailureNotInstalled.value, null)
            }
        }
    }

    /**
     * URL counterpart of shareCardToWhatsappDirect, writing no OracleAnalytics record.
     */
    fun shareUrlToWhatsapp(activity: Activity, url: String?, action: GA.Action) {
        url?.also {
            val text = getShareTextPrefix() + it + " #umma"
            try {
                ShareUtils.shareToWhatsappDirect(activity, text)
                ThirdPartyAnalytics.logEvent(GA.Category.Share, action, GA.Label.GoToWhatsapp.value, null)
            } catch (e: Throwable) {
                ToastUtils2.show(activity.getString(R.string.no_app_can_handle))
                @Suppress("SpellCheckingInspection")
                ThirdPartyAnalytics.logEvent(GA.Category.Share, action, GA.Label.FailureNotInstalled.value, null)
            }
        }
    }

    /**
     * Each shareTo call writes one share record for the captured card, whatever app was chosen.
     */
    private fun createShareListener(data: CardItemData?): ShareListener {
        return object : ShareListener {
            override fun shareTo(shareAppInfo: ShareAppInfo) {
                logShareEvent(data)
            }
        }
    }

    /**
     * Wraps the id as a one-key JSON object, so "x1" becomes {"VID":"x1"}; a null id yields null,
     * which is what reaches reserved.
     */
    private fun buildVideoReservedJson(videoId: String?): String? {
        return videoId?.let {
            "{\"VID\":\"" + it + "\"}"
        }
    }

    fun getShareTextPrefix(): String {
        // Read from the application context on each call rather than from the activity passed to
        // the share methods.
        return AppContextProvider.getContext().getText(R.string.share_text_before_link).toString()
    }

    /**
     * The host must forward its activity results here for the Facebook callbacks to fire.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    fun shareImage(
        activity: Activity,
        data: CardItemData?,
        imageUrl: String
    ) {
        // No-op.
    }

    fun showImage(context: Context, imageUrl: String) {
        ImageLoader.previewImage(context, imageUrl)
    }
}
