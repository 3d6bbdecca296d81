package co.rendavo.android.share

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.http.ApiFactory
import app.http.ApiService
import co.rendavo.android.AppContextProvider
import co.rendavo.android.base.OracleLocaleHelper
import co.rendavo.android.module.prayertime.data.Constants
import co.rendavo.android.network.model.body.PrayTimesParams
import co.rendavo.android.network.model.response.PrayTimesShareResult
import co.rendavo.android.util.CacheManager
import co.rendavo.android.util.ImageLoader
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.lanrozo.prayer.location.AILocationInfo
import hybrid.com.muslim.android.share.ShareAppInfo
import hybrid.com.muslim.android.share.ShareMessage
import hybrid.com.muslim.android.share.SharePlatform
import io.reactivex.Observable
import java.io.File
import share.DefaultShare
import share.ImageVideoShare
import share.MediaShare
import storage.AppSession

/**
 * Shares text, images and links through the system's share sheet or straight to WhatsApp, and
 * remembers the platform last shared to.
 */
object ShareUtils {

    private const val WHATSAPP = "com.whatsapp"

    /**
     * A card's share sheet: the system chooser with the share message. The app picked there is
     * not reported back, so the listener is not called.
     */
    fun showCardShareDialog(activity: Activity, requestCode: Int, cardType: Int, message: String?, text: String?, listener: app.listener.ShareListener?) {
        shareText(activity, message)
    }

    /** A link's share sheet: the system chooser with the share message. */
    fun showShareDialog(activity: Activity, requestCode: Int, shareType: Int, message: String?, text: String?) {
        shareText(activity, message)
    }

    /**
     * A post's link share sheet (the "more" row of the post menu), the post's first image named
     * beside it: the system chooser gets the link as text, the image stays on the server.
     */
    @JvmStatic
    fun shareLinkWithImage(activity: Activity, requestCode: Int, shareType: Int, link: String?, imageUrl: String?, text: String?) {
        showShareDialog(activity, requestCode, shareType, link, text)
    }

    /** The app itself: its store link, through the system share sheet. */
    @JvmStatic
    fun shareApk(activity: Activity) {
        shareText(activity, activity.getString(com.sylalor.android.R.string.about_us_share_text))
    }

    /** The system share sheet with [text] as plain text. */
    @JvmStatic
    fun shareText(context: Context, text: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        start(context, Intent.createChooser(intent, null))
    }

    /** Like [shareText]; throws when no app can take the text, for the caller to report. */
    @JvmStatic
    fun shareToSystem(context: Context, text: String?) {
        shareText(context, text)
    }

    /** [text] to WhatsApp's own share screen; throws when WhatsApp is not installed. */
    @JvmStatic
    fun shareToWhatsapp(context: Context, text: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            setPackage(WHATSAPP)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        start(context, intent)
    }

    /** [text] to WhatsApp's contact picker, skipping the share sheet. */
    @JvmStatic
    fun shareToWhatsappDirect(context: Context, text: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            setClassName(WHATSAPP, "com.whatsapp.ContactPicker")
            putExtra(Intent.EXTRA_TEXT, text)
        }
        start(context, intent)
    }

    /** An image file, with an optional text, through the system share sheet. */
    @JvmStatic
    @JvmOverloads
    fun shareImageFile(context: Context, file: File, text: String? = null) {
        val uri: Uri = CacheManager.getUriForFile(context, file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            text?.let { putExtra(Intent.EXTRA_TEXT, it) }
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        start(context, Intent.createChooser(intent, null))
    }

    /** Same as [shareImageFile]. */
    @JvmStatic
    @JvmOverloads
    fun shareImage(context: Context, file: File, text: String? = null) {
        shareImageFile(context, file, text)
    }

    /**
     * The image at [index] of [images] as a bitmap, loaded and decoded on the calling thread (not
     * the main one); null when there is none or it fails to load.
     */
    @JvmStatic
    fun captureBitmap(activity: Activity, images: List<String>, index: Int): Bitmap? {
        val url = images.getOrNull(index) ?: return null
        return try {
            Glide.with(activity.applicationContext).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            null
        }
    }

    /** Remembers the platform (its [hybrid.com.muslim.android.share.SharePlatform] index) last shared to. */
    @JvmStatic
    fun setSharePlatform(index: Float) {
        SPUtils.getInstance().put(Constants.SP_KEY_LAST_SHARE_PLATFORM_INDEX_F, index)
    }

    /** Same as [setSharePlatform]. */
    @JvmStatic
    fun saveShareIndex(index: Float) {
        setSharePlatform(index)
    }

    /** Share types whose sheet offers only the known platforms (the prayer time card, -1). */
    @JvmStatic
    fun isSpecialShareType(shareType: Int): Boolean = shareType == -1

    /**
     * Every installed activity that takes shared text, the known platforms first in their
     * [SharePlatform] order, then the others by name.
     */
    @JvmStatic
    fun getShareApps(context: Context): List<ShareAppInfo> {
        val pm = context.packageManager
        val query = Intent(Intent.ACTION_SEND).apply { type = "text/plain" }
        return pm.queryIntentActivities(query, 0).map {
            val known = SharePlatform.values().firstOrNull { p ->
                p.packageName == it.activityInfo.packageName && p.activityName == it.activityInfo.name
            }
            ShareAppInfo(it.loadIcon(pm), it.loadLabel(pm), it.activityInfo.packageName, it.activityInfo.name,
                known?.index ?: Float.MAX_VALUE)
        }.sortedWith(compareBy<ShareAppInfo> { it.index }.thenBy { it.title?.toString() })
    }

    /** The known platforms ([SharePlatform]) that are installed, in their order. */
    @JvmStatic
    fun getSpecialShareApps(context: Context): List<ShareAppInfo> =
        getShareApps(context).filter { it.index != Float.MAX_VALUE }

    /**
     * The share intent for the chosen app: the message's text (the filled prayer card text, the
     * text, or else its link) to that app's activity, named in "muslim_ummah_platform_flag".
     */
    @JvmStatic
    fun createShareIntent(info: ShareAppInfo, message: ShareMessage): Intent {
        setSharePlatform(info.index)
        val text = message.text2 ?: message.text ?: message.shareUrl ?: message.url
        val intent = Intent(Intent.ACTION_SEND).apply {
            component = ComponentName(info.packageName, info.activityName)
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra("muslim_ummah_platform_flag", info.title?.toString())
        }
        // A message with an image or a video is shared as media: Instagram takes the media alone,
        // the other known platforms the media with its text, any other app the generic share.
        if (message.imageUrl.isNullOrEmpty() && message.videoUrl.isNullOrEmpty()) return intent
        val share = when {
            info.packageName == SharePlatform.Instagram.packageName -> ImageVideoShare(message)
            info.index != Float.MAX_VALUE -> MediaShare(message)
            else -> DefaultShare(message)
        }
        return share.applyTo(intent)
    }

    /**
     * The stream URI of a shared image or video: a local file through the app's FileProvider
     * (a local image with [addWatermark] as a watermarked copy in the cache), any other URL as
     * it is.
     */
    @JvmStatic
    fun getShareUri(url: String?, isVideo: Boolean, addWatermark: Boolean): Uri? {
        if (url.isNullOrEmpty()) return null
        val path = if (url.startsWith("file://")) Uri.parse(url).path else url
        if (path == null || !path.startsWith("/")) return Uri.parse(url)
        var file = File(path)
        if (addWatermark && !isVideo && file.exists()) {
            val app = AppContextProvider.getAppContext()
            val bitmap = BitmapFactory.decodeFile(file.path)
            val marked = bitmap?.let { ImageLoader.addWatermark(app, it, "", "image/ugc_download_watermaker.png", 0.6f) }
            if (marked != null) {
                val copy = File(app.cacheDir, "share/" + file.nameWithoutExtension + "_wm.jpg")
                copy.parentFile?.mkdirs()
                copy.outputStream().use { marked.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                file = copy
            }
        }
        return CacheManager.getUriForFile(null, file)
    }

    /** Whether an installed activity takes [intent]. */
    @JvmStatic
    fun canHandleIntent(context: Context, intent: Intent): Boolean =
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()

    /** Same as [canHandleIntent]. */
    @JvmStatic
    fun isIntentAvailable(context: Context, intent: Intent): Boolean = canHandleIntent(context, intent)

    /**
     * The server's share page and image of the prayer times at [timestamp] for [locationInfo],
     * stamped and kept in the session under "share_prayer_times_result".
     */
    @JvmStatic
    fun getPrayTimesForShare(locationInfo: AILocationInfo, timestamp: Long): Observable<PrayTimesShareResult> {
        val location = locationInfo.displayName ?: ""
        val params = PrayTimesParams().apply {
            countryTag = OracleLocaleHelper.getCountryTag()
            this.location = location
            this.timestamp = timestamp
        }
        val stamp = ShareUtilsPreparePrayTimesResultNetObservableClosure(timestamp, location,
            AppSession.getInstance(AppContextProvider.getApplication()))
        return ApiFactory.create(ApiService::class.java).sharePrayTimes(params).doOnNext { stamp(it) }
    }

    /** The share intent of [message] for Facebook's share screen (its own closure names the app). */
    @JvmStatic
    fun facebookShareIntent(message: ShareMessage): Observable<Intent> =
        Observable.just(platformInfo(SharePlatform.Facebook)).map(ShareUtilsShareViaFacebookClosure(message))

    /** The share intent of [message], with its media, for WhatsApp's contact picker. */
    @JvmStatic
    fun whatsAppShareIntent(message: ShareMessage): Observable<Intent> =
        Observable.just(platformInfo(SharePlatform.WhatsApp)).map(ShareUtilsShareViaWhatsAppWithMediaClosure(message))

    /** Same as [shareToWhatsapp]. */
    @JvmStatic
    fun shareTextToWhatsApp(context: Context, text: String?) {
        shareToWhatsapp(context, text)
    }

    private fun platformInfo(platform: SharePlatform) =
        ShareAppInfo(null, platform.platformName, platform.packageName, platform.activityName, platform.index)

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
