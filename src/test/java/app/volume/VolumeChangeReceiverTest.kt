package app.volume

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The adhan settings screens follow the system volume through this receiver: only the streams the
 * adhan may play on (ring, alarm, unspecified) with a volume reported, and the three ringer modes.
 */
@RunWith(RobolectricTestRunner::class)
class VolumeChangeReceiverTest {

    @After
    fun tearDown() = co.rendavo.android.LauncherState.forget()

    private val volumes = mutableListOf<Pair<Int, Int>>()
    private val ringerModes = mutableListOf<Int>()

    private val receiver = object : VolumeChangeReceiver() {
        override fun onVolumeChanged(streamType: Int, volume: Int) {
            volumes += streamType to volume
        }

        override fun onRingerModeChanged(ringerMode: Int) {
            ringerModes += ringerMode
        }
    }

    private fun volumeChanged(streamType: Int, volume: Int?) = Intent("android.media.VOLUME_CHANGED_ACTION").apply {
        putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", streamType)
        if (volume != null) putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", volume)
    }

    private fun ringerModeChanged(mode: Int) = Intent("android.media.RINGER_MODE_CHANGED").apply {
        putExtra("android.media.EXTRA_RINGER_MODE", mode)
    }

    @Test
    fun adhanStreamsAndRingerModesAreReportedOtherStreamsAndMissingVolumesAreNot() {
        val app = RuntimeEnvironment.getApplication()
        val filter = VolumeChangeReceiver.createFilter()
        listOf(
            volumeChanged(4, 5),      // alarm stream
            volumeChanged(3, 7),      // music: not the adhan's stream
            volumeChanged(2, null),   // ring stream, no volume in the broadcast
            volumeChanged(2, 0),      // ring stream turned down
            ringerModeChanged(0),     // silent
            ringerModeChanged(5)      // no ringer mode
        ).forEach {
            assertEquals(true, filter.hasAction(it.action))
            receiver.onReceive(app, it)
        }

        assertEquals(listOf(4 to 5, 2 to 0), volumes)
        assertEquals(listOf(0), ringerModes)
    }
}
