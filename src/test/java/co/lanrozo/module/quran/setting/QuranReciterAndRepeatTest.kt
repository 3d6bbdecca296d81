package co.lanrozo.module.quran.setting

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.plain.QuranPrefs
import co.lanrozo.module.quran.setting.data.entity.QuranSettingAudioReciter
import co.rendavo.android.player.PlayerMode
import com.lanrozo.prayer.utils.MmkvUtils
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The reciter and the repeat of each verse, chosen in the Quran settings: each row opens its list,
 * the tapped choice is kept in the settings store and shown on the settings row; the repeat is the
 * player mode the recitation panel reads (QuranPrefs.getPlayerMode).
 */
@RunWith(RobolectricTestRunner::class)
class QuranReciterAndRepeatTest {

    private val reciter = MmkvUtils.getInstance().getQuranReciter()
    private val repeat = MmkvUtils.getInstance().getQuranRepeatSize()

    /** The choices are kept process-wide: the earlier ones are put back. */
    @After
    fun tearDown() {
        MmkvUtils.getInstance().setQuranReciter(reciter)
        MmkvUtils.getInstance().setQuranRepeatSize(repeat)
        co.rendavo.android.LauncherState.forget()
    }

    private fun QuranSettingActivity.tapChoice(position: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        val list = supportFragmentManager.fragments.filterIsInstance<QuranAudioRepeatFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.quran_setting_audio_recyclerview)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.layoutManager!!.findViewByPosition(position)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theChosenReciterAndRepeatAreKeptAndShown() {
        val app = RuntimeEnvironment.getApplication()
        // the screen builds its content once storage access is held
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO")
        val settings = Robolectric.buildActivity(QuranSettingActivity::class.java, Intent(app, QuranSettingActivity::class.java)).setup().get()

        settings.dataBinding.layoutNote.performClick()
        settings.tapChoice(1)
        assertEquals(QuranSettingAudioReciter.ABDUL_BASET.id, MmkvUtils.getInstance().getQuranReciter())
        assertEquals("AbdulBaset AbdulSamad [Murattal]", settings.dataBinding.tvOption12.text.toString())

        settings.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        settings.dataBinding.layoutBookmark.performClick()
        settings.tapChoice(2)
        assertEquals(PlayerMode.THIRD, QuranPrefs().getPlayerMode())
        assertEquals(settings.getString(R.string.quran_repeat_3), settings.dataBinding.tvOption14.text.toString())
    }
}
