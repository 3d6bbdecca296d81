/*
 * Passes system volume and ringer-mode broadcasts to the settings activity's view model, reading
 * the current level from the activity's AudioManager each time. Both callbacks update the raw
 * progress, the percentage relative to the seek bar's max, and the ringer state, in that order.
 */
package co.lanrozo.module.exprayer.ui

import app.volume.VolumeChangeReceiver

/**
 * Keeps the volume bar and the ringer state of the settings screen in sync with system changes.
 */
class RingerVolumeReceiver internal constructor(private val activity: ExPrayerSettingActivity) : VolumeChangeReceiver() {
    override fun onVolumeChanged(streamType: Int, volume: Int) {
        // Only the activity's own audio stream is handled, and the level is read back from
        // AudioManager.
        if (streamType == activity.getAudioStreamType()) {
            val currentVolume = activity.audioManager.getStreamVolume(streamType)
            activity.settingViewModel.setCurProgressValue(currentVolume)
            activity.settingViewModel.postProgressValueInPercent(
                currentVolume,
                activity.mBinding.headerLayout.volumeSeekBar.max
            )
            activity.settingViewModel.onRingerModeChanged(
                activity.audioManager.ringerMode,
                currentVolume
            )
        }
    }

    override fun onRingerModeChanged(ringerMode: Int) {
        // Handles ringer changes without a stream check and reads the volume of the activity's
        // stream, so the bar and ringer state update together.
        val currentVolume = activity.audioManager.getStreamVolume(activity.getAudioStreamType())
        activity.settingViewModel.setCurProgressValue(currentVolume)
        activity.settingViewModel.postProgressValueInPercent(
            currentVolume,
            activity.mBinding.headerLayout.volumeSeekBar.max
        )
        activity.settingViewModel.onRingerModeChanged(ringerMode, currentVolume)
    }
}
