/*
 * Builds and posts the daily Quran reading reminder, works out when it next fires, and produces
 * intents that reopen a chapter and verse. The reading position comes from QuranPrefs and chapter
 * data comes from UmmaQuranManager, which is loaded on demand. When loading fails, the lookups
 * return null and no notification or intent is built. A Target carries the chosen chapter and
 * verse through builder steps that fill its intent slots in place, and buildNotification needs the
 * pending and delete intents set before it runs. Alarm hour and minute default to 11:00 on first
 * use.
 */
package co.rendavo.android.module.quran.notification

import app.account.AccountManager
import android.annotation.SuppressLint
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import app.plain.QuranPrefs
import co.rendavo.android.AppContextProvider
import co.rendavo.android.NotificationDeleteReceiver
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.PermissionHelper
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.LauncherActivity
import co.lanrozo.module.quran.detail.ui.QuranDetailActivity
import com.bravevan.quran.manager.UmmaQuranManager
import com.sylalor.android.R
import app.notify.AnalyticsTracker
import app.notify.NotificationChannels
import logging.CrashReporter
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject

/**
 * QuranPrefs comes through the constructor, while app, crashlytics and accountRepo are lateinit
 * fields that throw if read before injection sets them.
 */
class QuranNotificationManagerImpl constructor(
    private val quranDetailCached: QuranPrefs
) : QuranNotificationManager {

    /**
     * Sentinel for an absent chapter or suggestion, so the when-branches can compare plain Ints.
     */
    private val unsetValue = -1

    @Inject
    internal lateinit var app: Application

    @Inject
    internal lateinit var crashlytics: CrashReporter

    @Inject
    internal lateinit var accountRepo: AccountManager

    /**
     * Resolves the chapter to show: the saved chapter when its id is in 1..chapter count, else the
     * first cached chapter. For example, with 10 cached chapters a saved id of 3 picks index 2,
     * while 0 or 12 falls back to the first entry.
     */
    @SuppressLint("CheckResult")
    private fun getLastReadTarget(): Observable<Target>? {
        // Returns null instead of an Observable when chapter data cannot be loaded, so callers
        // chained with ?. do nothing.
        val loaded = ensureQuranDataLoaded()
        if (!loaded) {
            return null
        }
        val last = getLastReadEntity()
        val chapterId = last?.chapterId ?: unsetValue
        val chapter = when {
            // Chapter id n maps to list index n - 1. The first() fallback throws if the cached
            // list is empty.
            chapterId != unsetValue && chapterId > 0
                && chapterId <= UmmaQuranManager.getCachedChapters().size -> UmmaQuranManager.getCachedChapters()[chapterId - 1]
            else -> UmmaQuranManager.getCachedChapters().first()
        }
        // The verse id comes from the saved record even when the chapter fell back to the first
        // one. Observable.just holds an already computed value, so all the work above runs on the
        // calling thread.
        return Observable.just(
            Target(
                chapter.chapterId,
                last?.verseId,
                chapter.transliteration
            )
        )
    }

    /**
     * Same lookup as getLastReadTarget, with a middle fallback: when the saved chapter is absent
     * or out of range, a suggested id in 1..count is used before the first chapter. For example,
     * no saved record and suggestion 5 picks index 4.
     */
    @SuppressLint("CheckResult")
    private fun getLastReadTargetFor(suggestedChapterId: Int?): Observable<Target>? {
        val loaded = ensureQuranDataLoaded()
        if (!loaded) {
            return null
        }
        val last = getLastReadEntity()
        val chapterId = last?.chapterId ?: unsetValue
        val suggestedId = suggestedChapterId ?: unsetValue
        val chapter = when {
            chapterId != unsetValue &&
                chapterId > 0 &&
                chapterId <= UmmaQuranManager.getCachedChapters().size -> UmmaQuranManager.getCachedChapters()[chapterId - 1]

            suggestedId > 0 &&
                (suggestedId <= UmmaQuranManager.getCachedChapters().size && suggestedId != unsetValue) ->
                UmmaQuranManager.getCachedChapters()[suggestedId - 1]

            else -> UmmaQuranManager.getCachedChapters()
                .first()
        }
        return Observable.just(
            Target(
                chapter.chapterId,
                last?.verseId,
                chapter.transliteration
            )
        )
    }

    /**
     * Next trigger at the stored hour and minute: today if that moment is still ahead, otherwise
     * tomorrow. For example, at 14:30 with an 11:00 setting it yields tomorrow at 11:00.
     */
    private fun getNextAlarmTimeMillis(): Long =
        Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            set(Calendar.HOUR_OF_DAY, getQuranAlarmHour())
            set(Calendar.MINUTE, getQuranAlarmMinute())
            // Seconds and milliseconds keep their current values, so a call at 10:15:42 gives
            // 11:00:42 today.
            if (before(Calendar.getInstance())) {
                add(Calendar.DATE, 1)
            }
        }.timeInMillis

    /**
     * Label sent in the launch and delete extras and in analytics: "setup" once the Quran
     * notification setting has been opened, otherwise "Daily Read".
     */
    internal fun getPushType() =
        if (QuranSetting.isOpenedQuranNotificationSetting(app))
            "setup" else "Daily Read"

    /**
     * Fills the Target's delete slot with a broadcast PendingIntent to NotificationDeleteReceiver,
     * sent when the notification is dismissed. It carries the same scheme and push type as the tap
     * intent.
     */
    internal fun attachDeleteIntent(target: Target): Target {
        val deleteIntent = Intent(app, NotificationDeleteReceiver::class.java)

        deleteIntent.putExtra("scheme", getScheme())
        deleteIntent.putExtra("intent_extra_push_type", getPushType())
        deleteIntent.action = "co.rendavo.android.NotificationDeleteReceiver"
        val requestId = 1231231
        // Android 12 (S) and later require an explicit mutability flag. UPDATE_CURRENT makes a
        // later call with the same request code replace the extras of the existing PendingIntent.
        val flag = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S)
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        else
            PendingIntent.FLAG_UPDATE_CURRENT
        target.deleteIntent =
            PendingIntent.getBroadcast(
                AppContextProvider.getContext(),
                requestId,
                deleteIntent,
                flag
            )
        return target
    }

    /**
     * Builds a detail-screen intent for an explicit chapter and verse, each defaulting to 1 when
     * null. getLastReadIntentForVerse uses it, with no Target involved.
     */
    private fun createLastReadIntent(chapterId: Int?, verseId: Int?): Intent {
        val intent = Intent(app, QuranDetailActivity::class.java)
        // SINGLE_TOP and REORDER_TO_FRONT reuse an existing QuranDetailActivity instead of
        // stacking a new one.
        intent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("intent_extra_chapter_id", chapterId ?: 1)
        intent.putExtra("itent_extra_verse_id", verseId ?: 1)
        return intent
    }

    /**
     * Stores the same kind of detail-screen intent in target.intent, with chapter and verse
     * defaulting to 1. getLastReadIntent reads it back from there.
     */
    internal fun buildIntent(target: Target): Target {
        val intent = Intent(app, QuranDetailActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("intent_extra_chapter_id", target.chapterId ?: 1)
        intent.putExtra("itent_extra_verse_id", target.verseId ?: 1)
        target.intent = intent

        return target
    }

    /**
     * The tap action opens LauncherActivity with the scheme and push type extras; target.intent is
     * not used here.
     */
    internal fun buildPendingIntent(target: Target): Target {
        val intent = Intent(app, LauncherActivity::class.java)
        intent.putExtra("scheme", getScheme())
        intent.putExtra("intent_extra_push_type", getPushType())
        val requestId = 1231231
        // TaskStackBuilder wraps the single launcher intent in an activity PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras on reuse.
        target.pendingIntent =
            TaskStackBuilder.create(app)
                .addNextIntent(intent)
                .getPendingIntent(requestId, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        return target
    }

    /**
     * Reads pendingIntent and deleteIntent from the target, so buildPendingIntent and
     * attachDeleteIntent must run first. A null slot leaves the notification without that action.
     */
    internal fun buildNotification(target: Target): Notification {
        val notiBuilder = NotificationCompat.Builder(app, NotificationChannels.getChannelId("app_default"))
        notiBuilder.setSmallIcon(R.mipmap.ic_book)
        notiBuilder.setLargeIcon(
            BitmapFactory.decodeResource(
                app.resources,
                R.mipmap.ic_book
            )
        )
        notiBuilder.setContentTitle(target.getTitle(app))
        notiBuilder.setContentText(target.getDescription(app))
        notiBuilder.setContentIntent(target.pendingIntent)
        notiBuilder.setDefaults(android.app.Notification.DEFAULT_LIGHTS)
        // Auto-cancel removes the notification when it is tapped, and the default notification
        // sound plays on the notification stream.
        notiBuilder.setAutoCancel(true)
        val ringtoneUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notiBuilder.setSound(ringtoneUri, AudioManager.STREAM_NOTIFICATION)
        notiBuilder.setPriority(android.app.Notification.PRIORITY_MAX)
        notiBuilder.setDeleteIntent(target.deleteIntent)
        return notiBuilder.build()
    }

    /**
     * Initializes UmmaQuranManager with the user id only when it is not yet initialized. Any
     * exception is logged and turned into false, so target lookups return null instead of
     * throwing.
     */
    private fun ensureQuranDataLoaded(): Boolean = try {
        if (!UmmaQuranManager.isInitialized()) {
            UmmaQuranManager.initialize(app, accountRepo.getUserId2())
        }
        true
    } catch (e: Exception) {
        crashlytics.logError(e)
        false
    }

    /**
     * Seeds the hour with 11 when none is stored, then re-reads it. The !! relies on the setter
     * having persisted the value.
     */
    private fun getQuranAlarmHour() =
        QuranSetting.getQuranAlarmHour(app)
            ?: run {
                QuranSetting.setQuranAlarmHour(app, 11)
                QuranSetting.getQuranAlarmHour(app)!!
            }

    /**
     * The minute default is 0, so a first run schedules 11:00.
     */
    private fun getQuranAlarmMinute() =
        QuranSetting.getQuranAlarmMinute(app)
            ?: run {
                QuranSetting.setQuranAlarmMinute(app, 0)
                QuranSetting.getQuranAlarmMinute(app)!!
            }

    /**
     * Null when chapter data fails to load. blockingFirst returns at once because the Observable
     * already holds its single Target.
     */
    override fun getLastReadIntent(suggestedChapterId: Int?): Intent? {
        return getLastReadTargetFor(suggestedChapterId)
            ?.map { buildIntent(it) }
            ?.blockingFirst()
            ?.intent
    }

    /**
     * Builds the intent only while storage permission is granted; otherwise it logs a message and
     * returns null.
     */
    override fun getLastReadIntentForVerse(chapterId: Int?, verseId: Int?) =
        when {
            PermissionHelper.hasStoragePermission(app) -> {
                createLastReadIntent(chapterId, verseId)
            }
            else -> {
                crashlytics.logMessage("Storage Permission not granted, unable to get last read intent.")
                null
            }
        }

    /**
     * Posts the daily reminder: the resolved Target passes through four mapping steps, and the
     * last one yields the Notification that the subscriber posts on the io scheduler. Nothing is
     * posted when getLastReadTarget returns null, and the returned Disposable is not kept.
     */
    @SuppressLint("CheckResult")
    override fun showNotification() {
        getLastReadTarget()
            ?.map(QuranNotificationManagerImplShowNotificationClosure1x1(this))
            ?.map(QuranNotificationManagerImplShowNotificationClosure1x2(this))
            ?.map(QuranNotificationManagerImplShowNotificationClosure1x3(this))
            ?.map(QuranNotificationManagerImplShowNotificationClosure1x4(this))
            ?.subscribeOn(Schedulers.io())
            ?.subscribe { notification ->
                val notiMgr = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // A fixed id makes each new reminder replace the previous one. The analytics event
                // is recorded only after notify returns.
                val notificationId = 1231231
                notiMgr.notify(notificationId, notification)
                AnalyticsTracker.trackPushReceived(getPushType(), getScheme())
            }
    }

    /**
     * Posts a separate error notice on the Quran channel. Its own fixed id keeps it from replacing
     * the daily reminder.
     */
    fun showDownloadErrorNotification() {
        val detailMsg = ResourceUtils.getString(R.string.quran_download_error)
        val mNotifyManager =
            app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationId = 1840728029
        // setLights blinks the given colour 500 ms on and 2000 ms off on devices that honour it.
        val builder = NotificationCompat.Builder(app, NotificationChannels.getChannelId("app_quran"))
            .setSmallIcon(R.drawable.ic_launcher_notification_transparent)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    AppContextProvider.getContext().resources,
                    R.mipmap.ic_launcher
                )
            )
            .setContentTitle(app.getString(com.tencent.imsdk.R.string.app_name))
            .setContentText(detailMsg)
            .setShowWhen(true)
            .setDefaults(android.app.Notification.DEFAULT_LIGHTS)
            .setAutoCancel(true)
            .setPriority(android.app.Notification.PRIORITY_MAX)
            .setLights(-0xe4a1e0, 500, 2000)
        mNotifyManager.notify(notificationId, builder.build())
    }

    /**
     * Hands the next trigger time, computed from the current clock, to QuranNotificationReceiver
     * for scheduling.
     */
    override fun scheduleDailyNotification() {
        QuranNotificationReceiver.schedule(app, getNextAlarmTimeMillis())
    }

    /**
     * Saved reading position. It may be null, which the lookups treat as no saved chapter or
     * verse.
     */
    private fun getLastReadEntity() = quranDetailCached.getLastSeenVerse()

    /**
     * Fixed deep-link route sent in the launch and delete extras and in the push analytics event.
     */
    internal fun getScheme(): String {
        return "rendavo://page.router/quran/read"
    }

    /**
     * Mutable carrier passed through the builder steps: chapter data is fixed at creation, while
     * the three intent slots are filled in place and the same object is returned.
     */
    internal class Target(
        val chapterId: Int?,
        val verseId: Int?,
        val chapterName: String?,
        var intent: Intent? = null,
        var pendingIntent: PendingIntent? = null,
        var deleteIntent: PendingIntent? = null
    ) {

        /**
         * With a chapter name, formats the continue string with the name and verse, so a null
         * verseId gives verse 1. Without a name, it falls back to the start string.
         */
        fun getDescription(ctx: Context): String = chapterName?.let {
            ctx.resources.getString(R.string.read_quran_notification_continue)
                .format(chapterName, verseId ?: 1)
        } ?: ctx.resources.getString(R.string.read_quran_notification_start)

        fun getTitle(ctx: Context): String = ctx.resources.getString(R.string.read_quran_notification_title)

        /**
         * Value equality over all six fields, intents included, so two targets match only when
         * their intent objects are equal too.
         */
        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other is Target -> {
                    when {
                        chapterId != other.chapterId -> return false
                        verseId != other.verseId -> return false
                        chapterName != other.chapterName -> return false
                        intent != other.intent -> return false
                        pendingIntent != other.pendingIntent -> return false
                        deleteIntent != other.deleteIntent -> return false
                        else -> return true
                    }
                }
                else -> return false
            }
        }

        /**
         * Combines the same six fields with factor 31, counting nulls as 0, which keeps it
         * consistent with equals.
         */
        override fun hashCode(): Int {
            var result = chapterId?.hashCode() ?: 0
            result = result * 31 + (verseId?.hashCode() ?: 0)
            result = result * 31 + (chapterName?.hashCode() ?: 0)
            result = result * 31 + (intent?.hashCode() ?: 0)
            result = result * 31 + (pendingIntent?.hashCode() ?: 0)
            result = result * 31 + (deleteIntent?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Target(chapterId=$chapterId, verseId=$verseId, chapterName=$chapterName, intent=$intent" +
                ", pendingIntent=$pendingIntent, deleteIntent=$deleteIntent)"
    }
}
