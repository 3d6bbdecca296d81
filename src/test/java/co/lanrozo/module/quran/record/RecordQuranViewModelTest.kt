package co.lanrozo.module.quran.record

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.account.TokenManager
import app.http.ApiFactory
import co.lanrozo.db.dao.UserEntityDao
import co.lanrozo.module.profile.repo.UserRepo
import co.rendavo.android.module.home.data.CardRepo
import co.rendavo.android.storage.db.OriginDataBase
import co.rendavo.android.upload.repo.UploadRepo
import co.rendavo.android.util.RemoteConfig
import logging.CrashReporter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storage.AppSession
import java.lang.reflect.Proxy

/**
 * Recording a recitation from the reading screen (QuranDetailActivity's record button, through its
 * RecordQuranViewModel): the recording service starts, and the countdown the timer service
 * broadcasts is shown as minutes.seconds until its finish ends it. The screen itself is not in the
 * build yet, so its view model is built from the repositories the injection root gives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordQuranViewModelTest {

    private lateinit var cardDb: OriginDataBase
    private lateinit var viewModel: RecordQuranViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        cardDb = Room.inMemoryDatabaseBuilder(app, OriginDataBase::class.java).allowMainThreadQueries().build()
        val session = AppSession.getInstance(app)
        val remoteConfig = RemoteConfig(app)
        val apiFactory = ApiFactory(app, remoteConfig, TokenManager(session), null, "http://127.0.0.1/")
        // the recording needs neither the crash reports nor the stored user
        val crashes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CrashReporter::class.java)) { _, _, _ -> null } as CrashReporter
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserEntityDao::class.java)) { _, method, _ ->
            if (LiveData::class.java.isAssignableFrom(method.returnType)) MutableLiveData<Any?>() else null
        } as UserEntityDao
        viewModel = RecordQuranViewModel(
            UploadRepo(apiFactory, session, CardRepo(remoteConfig, apiFactory, cardDb.cardDao())),
            UserRepo(apiFactory, users, session, crashes))
    }

    @After
    fun tearDown() {
        cardDb.close()
    }

    @Test
    fun recordingStartsTheRecordServiceAndTheCountdownIsShownUntilItsFinish() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        viewModel.startRecordService(activity)
        assertEquals(QuranRecordService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)

        val receiver = viewModel.countdownReceiver
        receiver.onReceive(activity, Intent().putExtra("countdown", 75_000L))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("01.15", viewModel.countdownTextData.value)

        receiver.onReceive(activity, Intent().putExtra("countdown", 0L).putExtra("finish", true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("00.00", viewModel.countdownTextData.value)
        assertEquals(false, viewModel.countdownActiveData.value)
    }
}
