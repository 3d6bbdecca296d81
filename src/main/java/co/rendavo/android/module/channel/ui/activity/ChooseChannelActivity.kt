/*
 * Shows a screen whose only wired behaviour is a button that opens ChooseChannelFragment through
 * its show call on the activity's fragment manager.
 */
package co.rendavo.android.module.channel.ui.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.databinding.ButtonFrameBinding

import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.channel.ui.fragment.ChooseChannelFragment

import com.sylalor.android.R

class ChooseChannelActivity : BaseActivity2() {

    lateinit var dataBinding: ButtonFrameBinding

    override fun useInject(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's generated binding class must be ButtonFrameBinding, or the cast here fails
        // at runtime.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_channel)
        dataBinding.lifecycleOwner = this
        dataBinding?.let { binding ->

            binding.actionButton.setOnClickListener {
                // Every tap creates a new fragment instance and adds it under the same tag.
                ChooseChannelFragment().show(supportFragmentManager, "ChooseChannelFragment")
            }
        }

    }

}
