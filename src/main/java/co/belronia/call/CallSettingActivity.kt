/*
 * Shows a settings screen whose single switch mirrors and updates the enabled flag held by
 * CASaveUtils.instance. onCreate attaches listeners before setting the switch from the stored
 * flag. Any real change is written back and logged to analytics.
 */
package co.belronia.call

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsLogger
import app.databinding.ActivityCallSettingBinding
import com.lanrozo.prayer.utils.CASaveUtils

class CallSettingActivity : AppCompatActivity() {

    val binding by lazy {
        ActivityCallSettingBinding.inflate(layoutInflater)
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The guard means setting the switch to the stored value in onCreate fires this listener
        // without writing or logging. A user toggle to on logs "mac_dh_enable_true".
        binding.scSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != CASaveUtils.instance.isEnabled()) {
                CASaveUtils.instance.setEnabled(isChecked)
                AnalyticsLogger.logEvent("mac_dh_enable_$isChecked")
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initListeners()
        binding.scSwitch.isChecked = CASaveUtils.instance.isEnabled()
    }
}
