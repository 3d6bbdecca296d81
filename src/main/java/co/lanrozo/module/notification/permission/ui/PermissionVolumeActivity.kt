/*
 * Lets the user set the alert volume with a seek bar, showing the chosen percentage as they drag
 * and applying it to a system stream when they let go. Drags post progress into the view model,
 * whose observer updates the percentage label. Releasing the bar scales the percentage to the
 * stream's index range and applies it. A Do Not Disturb refusal resets everything to zero, and the
 * result is logged in every case. The alarm stream is used when prayer alarms are enabled,
 * otherwise the ring stream.
 */
package co.lanrozo.module.notification.permission.ui

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.notification.permission.viewmodel.PermissionVolumeViewModel
import com.sylalor.android.R
import com.lanrozo.prayer.notification.AIPrayerNotificationManager
import app.databinding.PermissionVolumeBindingBase

class PermissionVolumeActivity : BaseAnalyticsActivity(), SeekBar.OnSeekBarChangeListener {
    private val mViewModel by lazy { vmProvider[PermissionVolumeViewModel::class.java] }
    private lateinit var mBinding: PermissionVolumeBindingBase
    private lateinit var mAudioManager: AudioManager

    override fun getPath(): String = FA.SCREEN.PermissionVolume.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun registerObserver() {
        // postValue delivers on the main thread, so the label follows each drag step, e.g.
        // progress 40 shows 40%.
        mViewModel.volumeProgress.observe(this, Observer {
            mBinding.volumePercentage.text = "$it%"
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_permission_volume)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = mViewModel

        mBinding.toolbar.setNavigationOnClickListener {
            finish()
        }

        mBinding.volumeSeekBar.setOnSeekBarChangeListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Assigned here, so initData must have run before the first onStopTrackingTouch reads it.
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Programmatic progress changes are ignored, which is why the Do Not Disturb reset below
        // posts 0 itself.
        if (fromUser) {
            mViewModel.volumeProgress.postValue(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.let {
            val max = mAudioManager.getStreamMaxVolume(streamType)
            // Treats progress as a percentage of the stream maximum and truncates: progress 50
            // with a maximum of 7 gives 3.5, applied as index 3.
            val index = seekBar.progress.toFloat() / 100 * max
            try {
                mAudioManager.setStreamVolume(streamType, index.toInt(), AudioManager.FLAG_SHOW_UI)
            } catch (e: SecurityException) {
                // Only this exact message resets the bar and label to 0 with a hint toast; any
                // other SecurityException is swallowed and the bar stays where it was dragged.
                if (e.message == "Not allowed to change Do Not Disturb state") {
                    ToastUtils2.showToast(getString(R.string.zen_mode_hint))
                    mBinding.volumeSeekBar.progress = 0
                    mViewModel.volumeProgress.postValue(0)
                }
            }
            // Posted in every case and reads progress after any reset, so a refused change reports
            // 0%.
            EventBuilder(FA.EVENTV2.RESULT)
                .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                .addParam(FA.EVENT_PARAM.VALUE, "${seekBar.progress}%")
                .post()
        }
    }

    private val streamType: Int
        get() {
            // Read on every access, so each use in onStopTrackingTouch asks the notification
            // manager again.
            return if (AIPrayerNotificationManager.getInstance().getAlarmEnable()) {
                AudioManager.STREAM_ALARM
            } else AudioManager.STREAM_RING
        }

    companion object
}
