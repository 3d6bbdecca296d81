package co.rendavo.android.module.prayertime.ui.activity

import io.reactivex.android.schedulers.AndroidSchedulers
import app.volume.b_2

class VolumeChangeListener(val activity: AdhanNotificationActivity) : b_2() {
    override fun a(streamType: Int, volume: Int) {
        // Changes to other streams are ignored.
        if (streamType == activity.streamTypeFrom) {
            activity.cancelVolumeTimer()
            val audioManager = activity.audioManager
            // The broadcast value is not trusted; the volume is re-read from AudioManager.
            val realVolume = audioManager.getStreamVolume(streamType)
            activity.updateVolumeProgress(realVolume)
            // A broadcast volume that differs from a real volume of zero is treated as a suspect reading
            activity.suspectVolumeIncorrect = volume != realVolume && realVolume == 0
            AdhanLogger.log("broadcast streamVolume $volume streamType $streamType realVolume $realVolume suspectVolumeIncorrect ${activity.suspectVolumeIncorrect}")
            activity.updateSilentModeHint(activity.ringerModeOf)
            // The suspect flag lives only for the hint update above and is cleared right after.
            activity.suspectVolumeIncorrect = false
        }
    }

    override fun b(ringerMode2: Int) {
        activity.setRingerMode(ringerMode2)
        // The volume is re-read inside the AndroidSchedulers callback, not right after the ringer mode is
        // stored.
        AndroidSchedulers.mainThread().c {
            refreshVolumeAfterDelay(activity, ringerMode2)
        }
    }

    private fun refreshVolumeAfterDelay(activity: AdhanNotificationActivity, ringerMode2: Int) {
        activity.cancelVolumeTimer()
        val audioManager = activity.audioManager
        val newVolume = audioManager.getStreamVolume(activity.streamTypeFrom)
        activity.updateVolumeProgress(newVolume)
        AdhanLogger.log("onValidRingerMode delay $ringerMode2 streamType=${activity.streamTypeFrom} volume=$newVolume")
    }
}
