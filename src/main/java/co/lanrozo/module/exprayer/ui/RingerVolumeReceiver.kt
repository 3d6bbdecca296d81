package co.lanrozo.module.exprayer.ui

import app.volume.VolumeChangeReceiver

/**
 * Keeps the volume bar and the ringer state of the settings screen in sync with system changes.
 */
class RingerVolumeReceiver internal constructor(private val activity: ExPrayerSettingActivity) : VolumeChangeReceiver() {
    override fun onVolumeChanged(streamType: Int, volume: Int) {
        // Changes to other streams are ignored; the volume is re-read from the audio manager
        // rather than trusting the broadcast value.
        if (streamType == activity.streamType) {
            val currentVolume = activity.audioManager.getStreamVolume(streamType)
            activity.viewModel.setCurProgressValue(currentVolume)
            activity.viewModel.postProgressValueInPercent(
                currentVolume,
                activity.mBinding.headerLayout.volumeBar.max
            )
            activity.viewModel.onRingerModeChanged(
                activity.audioManager.ringerMode,
                currentVolume
            )
        }
    }

    /**
     * Ringer changes are not tied to a stream, so the activity's own stream is re-read to keep the
     * bar consistent with the new mode.
     */
    override fun onRingerModeChanged(ringerMode: Int) {
        val currentVolume = activity.audioManager.getStreamVolume(activity.streamType)
        activity.viewModel.setCurProgressValue(currentVolume)
        activity.viewModel.postProgressValueInPercent(
            currentVolume,
            activity.mBinding.headerLayout.volumeBar.max
        )
        activity.viewModel.onRingerModeChanged(ringerMode, currentVolume)
    }
}
