package co.lanrozo.module.quran.record

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.IJobCallback
import android.app.job.IJobService
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobWorkItem
import android.content.Intent
import android.os.Binder
import android.os.Looper
import co.lanrozo.db.RoomDataBase
import co.lanrozo.db.entity.UserEntity
import co.lanrozo.module.LauncherActivity
import co.rendavo.android.idleUntil
import co.rendavo.android.module.quran.model.QuranSetting
import co.rendavo.android.module.web.SimpleWebviewActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import kotlin.concurrent.thread

/**
 * The daily recitation reminder: its alarm (the broadcast MainActivity schedules) reaches ReminderReceiver, which
 * queues ReminderService with the JobScheduler; the job, run as the system runs it, notifies a signed-in user, and
 * the notification's tap opens, through the launcher and the router, the web page its link names.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("isReminderEnabled" to false))
        thread { RoomDataBase.getDatabase(app).userDAO().deleteAll() }.join()
        co.rendavo.android.LauncherState.forget()
    }

    /** The job runs on a background thread, the launcher hands on after RxJava's and a Timer's real clocks. */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        var found: T? = null
        idleUntil(what) { found = get(); found != null }
        return found!!
    }

    @Test
    fun theReminderAlarmNotifiesASignedInUserWhoseTapOpensTheReminderPage() {
        // the config server's part: reminders on; a signed-in user whose recitation alarm is on
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("isReminderEnabled" to true))
        thread { RoomDataBase.getDatabase(app).userDAO().insert(UserEntity(42L, "Aisyah Putri")) }.join()
        QuranSetting.setMyIqraAlarmEnabled(app, true)
        // who has used the app before (no tutorial)
        storage.AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)

        // the alarm goes off: the broadcast MainActivity's scheduleReminder hands to the AlarmManager
        val alarm = Intent(app, ReminderReceiver::class.java).setAction("android.intent.action.NOTIFY")
        PendingIntent.getBroadcast(app, 0, alarm, PendingIntent.FLAG_IMMUTABLE).send()
        shadowOf(Looper.getMainLooper()).idle()
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(ReminderService::class.java.name, job.service.className)

        // the system runs the job: it binds the service and hands it the queued work
        val service = Robolectric.buildService(ReminderService::class.java).create().get()
        waitFor("signed-in user") { service.userRepo.getUser() }
        val work = mutableListOf(JobWorkItem(alarm))
        val callback = Binder()
        val scheduler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IJobCallback::class.java)) { _, method, _ ->
            when (method.name) {
                "dequeueWork" -> synchronized(work) { work.removeFirstOrNull() }
                "completeWork" -> true
                "asBinder" -> callback
                else -> null
            }
        } as IJobCallback
        callback.attachInterface(scheduler, "android.app.job.IJobCallback")
        val params = JobParameters(callback, null, job.id, job.extras, job.transientExtras, null, 0,
            false, false, false, null, null, null)
        IJobService.Stub.asInterface(service.onBind(Intent())).startJob(params)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = waitFor("notification") { notifications.allNotifications.singleOrNull() }
        assertEquals("Setor bacaan Al-Qur'an kamu Aisyah", posted.extras.getString(Notification.EXTRA_TITLE))

        // the tap: the launcher, then the page the reminder's link names
        posted.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val launch = shadowOf(app).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, launch.component?.className)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        val opened = mutableListOf<Intent>()
        val page = waitFor("reminder page") {
            generateSequence { shadowOf(launcher).nextStartedActivity ?: shadowOf(app).nextStartedActivity }.forEach { opened += it }
            opened.firstOrNull { it.component?.className == SimpleWebviewActivity::class.java.name }
        }
        assertEquals("https://quran-reminder.example/?ummaucon=1", page.getStringExtra("url"))
    }
}
