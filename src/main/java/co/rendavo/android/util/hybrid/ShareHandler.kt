/*
 * Turns JSON share requests from the hybrid layer into share actions on an Android activity. Each
 * entry point parses the JSON into a ShareParam with Gson. It then either launches a system
 * chooser or, in trackLoad, routes by platform to Facebook, WhatsApp or an in-app share dialog
 * fragment. The three chooser builders differ only in their broadcast receiver and request code.
 * showDialog must supply the activity before any other method runs. Failures go to the optional
 * CrashReporter or show a "no app can handle" toast.
 */
package co.rendavo.android.util.hybrid

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import app.listener.ActivityCallback

import com.facebook.CallbackManager
import com.facebook.FacebookCallback

import co.rendavo.android.module.web.WebProtocol
import co.rendavo.android.share.ShareDialogFragment
import co.rendavo.android.share.ShareUtils

import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.share.Sharer.Result
import com.facebook.share.model.ShareContent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.sylalor.android.R

import hybrid.com.muslim.android.receiver.GlobalShareHandlerReceiver
import hybrid.com.muslim.android.receiver.HybridShareHandlerReceiver
import hybrid.com.muslim.android.receiver.RamdanCampaignShareHandlerReceiver
import hybrid.com.muslim.android.share.ShareParam

import logging.CrashReporter

import logging.Logger

@SuppressLint("CheckResult")
class ShareHandler(private val errorListener: CrashReporter? = null) : ActivityCallback {
    /**
     * Set only by showDialog; until then every chooser builder, launch, toast and dialog here
     * fails with UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Updated only after handling reaches its end without throwing, so a parse or launch failure
     * keeps the previous value.
     */
    var lastParam: ShareParam? = null
    /**
     * A single manager lives as long as the handler and is registered with every Facebook
     * ShareDialog it shows.
     */
    private val callbackManager: CallbackManagerImpl = CallbackManager.Factory.create() as CallbackManagerImpl
    /**
     * One-slot buffer: openLink overwrites it and getSource hands it out once, so a second
     * getSource returns null until the next openLink.
     */
    private var pendingJson: String? = null

    override fun openPage(json: String) {
        "::dispatchOrigin $json"

        // A null parse result skips the block entirely; exceptions from building or launching are
        // reported rather than thrown back to the caller.
        parseParam(json)?.let { param ->
            try {
                val intent = createRamdanChooser(param)
                launchIntentOrFallback(intent)
                lastParam = param
            } catch (e: java.lang.Exception) {
                errorListener?.logError(e)
            }
        }
    }

    override fun trackShow(json: String) {
        "::dispatchOrigin $json"

        parseParam(json)?.let { param ->
            try {
                val intent = createHybridChooser(param)
                launchIntentOrFallback(intent)
                lastParam = param
            } catch (e: java.lang.Exception) {
                errorListener?.logError(e)
            }
        }
    }

    override fun trackClick(json: String) {
        "::dispatchOrigin $json"

        parseParam(json)?.let { param ->
            try {
                val intent = createGlobalChooser(param)
                launchIntentOrFallback(intent)
                lastParam = param
            } catch (e: java.lang.Exception) {
                errorListener?.logError(e)
            }
        }
    }

    override fun trackLoad(json: String) {
        Logger.debug("ShareHandler::dispatch $json")

        parseParam(json)?.let { param ->
            try {
                // The platform routes show dialogs and fragments, so they run on the UI thread;
                // when called from another thread, lastParam is assigned before the dispatch has
                // actually run.
                this.activity.runOnUiThread {
                    dispatchByPlatform(param)
                }
                lastParam = param
            } catch (e: java.lang.Exception) {
                errorListener?.logError(e)
            }
        }
    }

    override fun openLink(e: String) {
        pendingJson = e
    }

    override fun getSource(): String? {
        val json = pendingJson
        pendingJson = null // clear if we have retrieved
        return json
    }

    override fun showDialog(activity: FragmentActivity) {
        this.activity = activity
    }

    /**
     * resolveActivity returns null when no installed activity matches, so both a null intent and
     * an unmatched intent end in the toast instead of an ActivityNotFoundException.
     */
    private fun launchIntentOrFallback(intent: Intent?) {
        val componentName = intent?.resolveActivity(activity.packageManager)
        if (intent == null || componentName == null) {
            showError()
        } else try {
            activity.startActivity(intent)
        } catch (e: Throwable) {
            Logger.e(e)
            showError()
        }
    }

    private fun dispatchByPlatform(param: ShareParam) {
        // A null or empty platform does nothing; any unrecognised platform falls through to the
        // in-app dialog.
        if (TextUtils.isEmpty(param.platform)) {
            return
        }
        when (param.platform) {
            WebProtocol.Share.PLATFORM_FACEBOOK -> {
                shareViaFacebook(param)
            }
            WebProtocol.Share.PLATFORM_WHATSAPP -> {
                shareViaWhatsApp(param)
            }
            else -> {
                showShareDialog(param)
            }
        }
    }

    private fun shareViaFacebook(param: ShareParam) {
        // For example, type "link" opens the Facebook dialog on shareUrl; any other type builds an
        // intent asynchronously and launches it when it is emitted.
        if (param.type == "link") {
            showFacebookDialog(ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(param.shareUrl)).build()
            )
        } else {
            val content = param.shareMessage
            // The subscription returned here is discarded, which is what the class-level
            // CheckResult suppression covers.
            ShareUtils.facebookShareIntent(content).subscribe {
                launchIntentOrFallback(it)
            }
        }
    }

    private fun shareViaWhatsApp(param: ShareParam) {
        // Type "text" hands param.text straight to ShareUtils; any other type goes through the
        // emitted intent and the launch fallback.
        if (param.type == "text") {
            val content = param.text
            ShareUtils.shareTextToWhatsApp(activity, content)
        } else {
            ShareUtils.whatsAppShareIntent(param.shareMessage).subscribe {
                launchIntentOrFallback(it)
            }
        }
    }

    /**
     * Builds a plain-text ACTION_SEND that uses text1 as subject and title and shareUrl as the
     * body, wrapped in a chooser that reports the picked target to HybridShareHandlerReceiver.
     */
    fun createHybridChooser(param: ShareParam): Intent {
        val shareData = param.shareMessage

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareData.text1)
        sendIntent.putExtra(Intent.EXTRA_TITLE, shareData.text1)
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareData.shareUrl)
        val chooser: Intent
        // Only from API 22 does createChooser accept an IntentSender callback; older devices get a
        // chooser with no report of the chosen target.
        if (Build.VERSION.SDK_INT >= 22) { // Build.VERSION_CODES.LOLLIPOP_MR1
            val receiver = Intent(activity, HybridShareHandlerReceiver::class.java)

            // the receiver is told which target the user picked
            var flag = PendingIntent.FLAG_UPDATE_CURRENT
            // From API 31 every PendingIntent must declare its mutability; FLAG_UPDATE_CURRENT
            // makes a matching existing PendingIntent take this intent's extras.
            if (Build.VERSION.SDK_INT >= /* Build.VERSION_CODES.S */ 31) {
                flag = flag or PendingIntent.FLAG_IMMUTABLE
            }
            // Each chooser builder uses its own request code and receiver class, so the three
            // broadcasts remain separate PendingIntents.
            val pendingIntent = PendingIntent.getBroadcast(activity, 19876, receiver,
                flag)
            chooser = Intent.createChooser(sendIntent, activity.getString(R.string.share_with),
                pendingIntent.intentSender)
        } else {
            chooser = Intent.createChooser(sendIntent, activity.getString(R.string.share_with))
        }
        return chooser
    }

    /**
     * Same as createHybridChooser, except that the picked target is reported to
     * GlobalShareHandlerReceiver under its own request code.
     */
    fun createGlobalChooser(param: ShareParam): Intent {
        val shareData = param.shareMessage

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareData.text1)
        sendIntent.putExtra(Intent.EXTRA_TITLE, shareData.text1)
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareData.shareUrl)
        val chooser: Intent
        if (Build.VERSION.SDK_INT >= 22) { // Build.VERSION_CODES.LOLLIPOP_MR1
            val receiver = Intent(activity, GlobalShareHandlerReceiver::class.java)

            // the receiver is told which target the user picked
            var flag = PendingIntent.FLAG_UPDATE_CURRENT
            if (Build.VERSION.SDK_INT >= /* Build.VERSION_CODES.S */ 31) {
                flag = flag or PendingIntent.FLAG_IMMUTABLE
            }
            val pendingIntent = PendingIntent.getBroadcast(activity, 19878, receiver,
                flag)
            chooser = Intent.createChooser(sendIntent, activity.getString(R.string.share_with),
                pendingIntent.intentSender)
        } else {
            chooser = Intent.createChooser(sendIntent, activity.getString(R.string.share_with))
        }
        return chooser
    }

    /**
     * Same as createHybridChooser, except that the picked target is reported to
     * RamdanCampaignShareHandlerReceiver under its own request code.
     */
    fun createRamdanChooser(param: ShareParam): Intent {
        val shareData = param.shareMessage

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareData.text1)
        sendIntent.putExtra(Intent.EXTRA_TITLE, shareData.text1)
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareData.shareUrl)
        val chooser: Intent
        if (Build.VERSION.SDK_INT >= 22) { // Build.VERSION_CODES.LOLLIPOP_MR1
            val receiver = Intent(activity, RamdanCampaignShareHandlerReceiver::class.java)

            // the receiver is told which target the user picked
            var flag = PendingIntent.FLAG_UPDATE_CURRENT
            if (Build.VERSION.SDK_INT >= /* Build.VERSION_CODES.S */ 31) {
                flag = flag or PendingIntent.FLAG_IMMUTABLE
            }
            val pendingIntent = PendingIntent.getBroadcast(activity, 19877, receiver,
                flag)
            chooser = Intent.createChooser(sendIntent, activity.getString(R.string.share_with),
                pendingIntent.intentSender)
        } else {
            chooser = Intent.createChooser(sendIntent, activity.getString(R.string.share_with))
        }
        return chooser
    }

    private fun parseParam(json: String): ShareParam? {
        return try {
            // Only JsonSyntaxException is caught and reported; other exception types from Gson
            // propagate to the calling entry point.
            Gson().fromJson(json, ShareParam::class.java)
        } catch (e: JsonSyntaxException) {
            errorListener?.logError(e)
            null
        }
    }

    private fun showError() {
        // Toasts need the UI thread, and this fallback can be reached from subscription callbacks,
        // so the toast is posted there and any failure to show it is swallowed.
        activity.runOnUiThread {
            try {
                Toast.makeText(activity, R.string.no_app_can_handle, Toast.LENGTH_SHORT).show()
            } catch (t: Throwable) {
            }
        }
    }

    private fun showFacebookDialog(content: ShareContent<*, *>) {
        // Each share gets a fresh dialog but the same callbackManager, so results are routed
        // through one manager.
        val dialog = ShareDialog(activity)
        dialog.registerCallback(callbackManager, FacebookShareCallback())
        dialog.show(content)
    }

    private fun showShareDialog(it: ShareParam) {
        val fm = activity.supportFragmentManager
        // Only the share message reaches the fragment; platform and type are not passed on.
        ShareDialogFragment.createFragment(it.shareMessage)
            .show(fm, "ShareDialogFragment")
    }

    /**
     * Only errors are acted on, by logging them; success and cancel are ignored.
     */
    class FacebookShareCallback : FacebookCallback<Result> {
        override fun onSuccess(result: Result) {
        }

        override fun onCancel() {
        }

        override fun onError(error: FacebookException) {
            Logger.e(error)
        }
    }

}
