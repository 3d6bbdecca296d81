/*
 * Posts a daily Quran-reading reminder notification from background work. A caller queues an
 * intent through enqueueReminder. onCreate injects the account, user and remote-config
 * dependencies. onHandleWork then posts the reminder only when there is a user, the remote flag
 * and the local alarm setting are on, and nothing has been submitted today. showNotification
 * builds two pending intents that carry the same scheme and push type: one opens the launcher when
 * tapped and one reaches a broadcast receiver when the notification is swiped away. It makes sure
 * channel "101" exists, records the push in analytics and posts the notification.
 */
package co.lanrozo.module.quran.record

import app.account.AccountManager
import app.notify.AnalyticsTracker
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import co.rendavo.android.AppContextProvider
import co.rendavo.android.NotificationDeleteReceiver
import co.rendavo.android.OracleApp
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.util.RemoteConfig
import co.lanrozo.module.LauncherActivity
import co.lanrozo.module.profile.repo.UserRepo
import com.sylalor.android.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ReminderService : JobIntentService() {
    @Inject
    lateinit var settings: AccountManager

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    companion object

    /**
     * This is an instance method because the companion is empty, so callers need an instance. A
     * null context or intent is ignored without a message. Every call uses job id 123, and
     * JobIntentService requires one id for each service class.
     */
    fun enqueueReminder(context: Context?, intent: Intent?) {
        if (context != null && intent != null) {
            enqueueWork(context, ReminderService::class.java, 123, intent)
        }
    }

    /**
     * The lateinit fields read in onHandleWork get their values here. Without this they would
     * throw when first read.
     */
    override fun onCreate() {
        super.onCreate()
        (application as OracleApp).oracleAppComponent.inject(this)
    }

    override fun onHandleWork(intent: Intent) {
        // The checks short-circuit from left to right, so remote config is asked only after a user
        // exists.
        if (userRepo.hasUser() && mRemoteConfig.isReminderEnabled() && userRepo.getUser() != null) {
            if (QuranSetting.isMyIqraAlarmEnabled(this)) {
                if (!isSubmittedToday(this)) {//sent notification
                    showNotification(this)

                }
            }
        }
    }

    /**
     * Compares today's date, formatted as dd/MM/yyyy in the default locale, with the stored
     * submission string. They match only if the stored value was written with the same pattern. A
     * null stored value never matches, so the reminder is shown.
     */
    private fun isSubmittedToday(context: Context): Boolean {
        val currentDate = Date()
        val calendarDate = SimpleDateFormat(
            "dd/MM/yyyy",
            Locale.getDefault()
        ).format(currentDate)
        val dateSubmitMyIqra = QuranSetting.getDateSubmitMyIqra(context)

        return calendarDate == dateSubmitMyIqra
    }


    private fun showNotification(context: Context) {
        val notificationSound = RingtoneManager.getDefaultUri(
            RingtoneManager.TYPE_NOTIFICATION
        )
        // The push type is "myIqra_default" until the reminder setting screen has been opened,
        // then "myIqra_setup".
        val pushType = if (!QuranSetting.isOpenedMyIqraNotificationSetting(this)) {
            "myIqra_default"
        } else {
            "myIqra_setup"
        }


        val launchIntent = Intent(context, LauncherActivity::class.java)
        launchIntent.putExtra("scheme", getSchemeUrl() +
                "=https%3A%2F%2Fquran-reminder.example%2F%3Fummaucon%3D1")
        launchIntent.putExtra("intent_extra_push_type", pushType)



        // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent that already
        // exists. Android 12 (S) and later require an explicit mutability flag.
        var pendingFlag = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingFlag = pendingFlag or PendingIntent.FLAG_IMMUTABLE
        }
        val pendingActionStart = PendingIntent.getActivity(this, 2, launchIntent, pendingFlag)

        // Fired when the notification is swiped away
        val swipeIntent = Intent(this, NotificationDeleteReceiver::class.java)
        swipeIntent.putExtra("scheme", getSchemeUrl() +
                "=https%3A%2F%2Fquran-reminder.example%2F%3Fummaucon%3D1")
        swipeIntent.putExtra("intent_extra_push_type", pushType)
        swipeIntent.action = "co.rendavo.android.NotificationDeleteReceiver"
        // Request code 1231231 with the application context. The action set above makes this
        // intent match the receiver.
        val swipePendingIntent = PendingIntent.getBroadcast(AppContextProvider.getAppContext(),
            1231231, swipeIntent,
            pendingFlag)

        val notificationManager = context
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only on Android 8 (O) and later. Creating a channel whose id
        // already exists does not reset its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Notification"
            val Description = "Iqra Notifications"

            val importance = NotificationManager.IMPORTANCE_MAX
            val mChannel = NotificationChannel("101", name, importance)
            mChannel.description = Description
            mChannel.enableLights(true)
            mChannel.vibrationPattern = longArrayOf(200)
            mChannel.enableVibration(false)
            notificationManager.createNotificationChannel(mChannel)
        }

        AnalyticsTracker.trackPushReceived(
            pushType, getSchemeUrl() +
                    "=https%3A%2F%2Fquran-reminder.example%2F%3Fummaucon%3D1")


        // Takes the first space-separated word of user_name, so "Ab Cd" gives "Ab". It falls back
        // to "user" when the user or the name is null. An empty name gives an empty string.
        val userFullName = userRepo.getUser()?.user_name
        val simpleName = userFullName?.split(" ")?.get(0) ?: "user"


        // The builder uses channel id "101", the same id as the channel created above.
        val mBuilder = NotificationCompat.Builder(context, "101")
            .setSmallIcon(R.drawable.ic_launcher_notification_transparent)
            .setLargeIcon(BitmapFactory
                .decodeResource(resources, R.drawable.ic_umma))
            .setContentTitle("Setor bacaan Al-Qur'an kamu $simpleName")
            .setContentText("Mari tumbuhkan kebiasaan membaca Al-Qur'an setiap hari")
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText("Mari tumbuhkan kebiasaan membaca Al-Qur'an setiap hari"))
            .setAutoCancel(true)
            .setSound(notificationSound)
            .setContentIntent(pendingActionStart)
            .setDeleteIntent(swipePendingIntent)
            .setWhen(System.currentTimeMillis())
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        // The fixed id 1 means each new reminder replaces the one still shown.
        notificationManager.notify(1, mBuilder.build())
    }

    /**
     * The prefix ends in "url", so appending "=" and an encoded address forms the url query
     * parameter.
     */
    private fun getSchemeUrl(): String = "rendavo://page.router/web/container?url"
}
