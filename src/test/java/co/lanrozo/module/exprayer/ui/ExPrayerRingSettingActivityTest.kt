package co.lanrozo.module.exprayer.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import azan.AzanRingtoneUtils
import app.http.server.FileServerStandIn
import co.lanrozo.module.ad.ui.AdDownloadDialog
import co.lanrozo.module.bill.ui.PaidSubscriptionActivity
import co.lanrozo.module.exprayer.data.entity.ExPrayerAdhanSettingEntity
import co.lanrozo.module.quran.detail.service.QuranDownloadService
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import co.rendavo.android.player.AdhanPlayer
import com.drakeet.multitype.MultiTypeAdapter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanrozo.prayer.notification.data.PrayerSoundType
import com.lanrozo.prayer.prayertime.data.PrayerTimeType
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import prayer.alarm.SoundNames

@RunWith(RobolectricTestRunner::class)
class ExPrayerRingSettingActivityTest {

    private val dhuhrSound = AzanRingtoneUtils.getSoundStatus(PrayerTimeType.Dhuhr)
    private val fajrSound = AzanRingtoneUtils.getSoundStatus(PrayerTimeType.Fajr)

    private val files = FileServerStandIn.start()

    /** The file hosts' stand-in; the remote config, the stored sound of Dhuhr and the preview player are process-wide. */
    @After
    fun tearDown() {
        files.stop()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("prayer_ring_config" to "", "download_dialog_config" to ""))
        AzanRingtoneUtils.saveSoundStatus(PrayerTimeType.Dhuhr, dhuhrSound)
        AzanRingtoneUtils.saveSoundStatus(PrayerTimeType.Fajr, fajrSound)
        AdhanPlayer.stop()
        co.rendavo.android.LauncherState.forget()
    }

    private fun RecyclerView.row(name: String): View {
        val position = (adapter as MultiTypeAdapter).items.indexOfFirst { (it as ExPrayerAdhanSettingEntity).soundName == name }
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aPrayersAdhanSoundsArePreviewedChosenAndDownloadedAndAPremiumOneLeadsToThePaywall() {
        // the binding of the prayer SDK's service that the app made at its start lands first
        shadowOf(Looper.getMainLooper()).idle()
        // the remote config names the premium sounds, and lets the download dialog end as soon as its download does
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("prayer_ring_config" to """{"proRingList":["Normal"]}""",
            "download_dialog_config" to """{"minDownloadTime":0}"""))
        AzanRingtoneUtils.saveSoundStatus(PrayerTimeType.Dhuhr, PrayerSoundType.SOUND_1.status)
        // the prayer home's alarm icon of a prayer row
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ActivityNavigator.openExPrayerRingSetting(from, PrayerTimeType.Dhuhr)
        val screen = Robolectric.buildActivity(ExPrayerRingSettingActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val items = (list.adapter as MultiTypeAdapter).items.map { it as ExPrayerAdhanSettingEntity }
        assertTrue(items.all { it.prayerType == PrayerTimeType.Dhuhr })
        assertEquals("Normal", items.single { it.isSelected }.soundName)
        // the Fajr adhans are Fajr's alone
        assertTrue(items.none { "Fajr" in it.soundName })

        // preview of the chosen sound, which ships with the app (Robolectric's player is told its length)
        val nomal = items.single { it.soundName == "Normal" }.soundUri
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen, nomal), ShadowMediaPlayer.MediaInfo(1000, 0))
        list.row("Normal").findViewById<View>(R.id.ivListen).performClick()
        assertEquals(nomal, AdhanPlayer.getPlayingUri())

        // the device's sound is free: it becomes Dhuhr's adhan
        list.row("Sound").performClick()
        assertEquals(PrayerSoundType.SYSTEM.status, AzanRingtoneUtils.getSoundStatus(PrayerTimeType.Dhuhr))
        assertEquals("Sound", items.single { it.isSelected }.soundName)

        // a premium sound without a subscription opens the paywall and is not chosen
        list.row("Normal").performClick()
        assertEquals(PaidSubscriptionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertEquals(PrayerSoundType.SYSTEM.status, AzanRingtoneUtils.getSoundStatus(PrayerTimeType.Dhuhr))

        // a sound not yet on the device opens its download, which the download service fetches from the sound's host
        list.row("Baset").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(screen.supportFragmentManager.fragments.singleOrNull { it is AdDownloadDialog })
        // the host's part: the system runs the download service the dialog started; the sound lands where the list looks
        val download = generateSequence { shadowOf(screen.application).nextStartedService }.last()
        Robolectric.buildService(QuranDownloadService::class.java, download).create().startCommand(0, 1)
        val baset = items.single { it.soundName == "Baset" }
        idleUntil("the downloaded sound") { baset.isDownloaded() && list.row("Baset").findViewById<View>(R.id.ivListen).isShown }
        assertEquals(listOf("/quran/file/ringtone/azan_abdul_baset.mp3"), files.requested())

        // now on the device, it is chosen (the reward ad's stand-in has no fill, which unlocks it as a failed ad does)
        list.row("Baset").performClick()
        idleUntil("the chosen sound") { baset.isSelected }
        assertEquals(baset.prayerSoundType.status, AzanRingtoneUtils.getSoundStatus(PrayerTimeType.Dhuhr))

        // Fajr's own list offers the Fajr adhans
        ActivityNavigator.openExPrayerRingSetting(from, PrayerTimeType.Fajr)
        val fajr = Robolectric.buildActivity(ExPrayerRingSettingActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val fajrItems = (fajr.findViewById<RecyclerView>(R.id.recyclerView).adapter as MultiTypeAdapter).items.map { (it as ExPrayerAdhanSettingEntity).soundName }
        assertTrue(fajrItems.toString(), fajrItems.containsAll(listOf("Fajr", "Makkah Fajr", "Muzammil Fajr")))
    }

    @Test
    fun aStoredMadinaFajrOfTheEarlierNumberKeepsItsNameAndSound() {
        shadowOf(Looper.getMainLooper()).idle()
        AzanRingtoneUtils.saveSoundStatus(PrayerTimeType.Fajr, PrayerSoundType.SOUND_21.status)
        assertEquals("Madina Fajr", SoundNames.getSoundName(PrayerTimeType.Fajr))
        val uris = SoundNames.buildSoundUriMap()
        assertEquals(uris.getValue(PrayerSoundType.SOUND_29.status), uris[PrayerSoundType.SOUND_21.status])
    }
}
