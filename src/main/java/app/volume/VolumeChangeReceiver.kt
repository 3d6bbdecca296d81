/*
 * Base receiver that turns system volume and ringer-mode broadcasts into two overridable
 * callbacks, registered with the filter from createFilter. Missing extras default to -1, and each
 * callback fires only when its values pass the list checks.
 */
package app.volume

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import co.rendavo.android.module.prayertime.ui.activity.AdhanLogger as PrayerTimeLogger

abstract class VolumeChangeReceiver : BroadcastReceiver() {
    companion object FilterFactory {
        fun createFilter(): IntentFilter {
            val filter = IntentFilter()
            filter.addAction("android.media.VOLUME_CHANGED_ACTION")
            filter.addAction("android.media.RINGER_MODE_CHANGED")
            return filter
        }
    }

    // stream types whose volume changes are reported: unspecified, ring, alarm
    private val STREAM_TYPES = intArrayOf(-1, 2, 4)
    // ringer modes: silent, vibrate, normal
    private val RINGER_MODES = intArrayOf(0, 1, 2)
    override fun onReceive(context: Context?, intent: Intent?) {
        val streamType = intent?.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)?:-1
        val ringerMode = intent?.getIntExtra("android.media.EXTRA_RINGER_MODE", -1)?:-1
        val streamVolume = intent?.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1)?:-1
        PrayerTimeLogger.log("onReceive streamType ${streamType} ringerMode ${ringerMode} streamVolume ${streamVolume}")
        // A missing stream type defaults to -1, which is in the list, so a broadcast carrying only
        // a volume value is still reported.
        if (STREAM_TYPES.contains(streamType) && streamVolume >= 0) {
            onVolumeChanged(streamType, streamVolume)
        }

        // This check is independent of the volume check, so an intent holding both extras triggers
        // both callbacks, and a missing ringer mode (-1) skips this one.
        if (RINGER_MODES.contains(ringerMode)) {
            onRingerModeChanged(ringerMode)
        }
    }

    open fun onVolumeChanged(streamType: Int, volume: Int) {}

    open fun onRingerModeChanged(ringerMode: Int) {}
}
