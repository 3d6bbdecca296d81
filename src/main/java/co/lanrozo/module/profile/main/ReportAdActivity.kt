/*
 * Shows a full-screen view inflated through view binding, with no transition animation, and closes
 * it when the content layout is tapped anywhere; getPath supplies the analytics screen name.
 */
package co.lanrozo.module.profile.main

import android.os.Bundle
import android.view.View
import app.databinding.ReportAdBinding
import co.rendavo.android.analytics.FA
import co.lanrozo.base.BaseAnalyticsActivity

class ReportAdActivity : BaseAnalyticsActivity() {

    private lateinit var binding: ReportAdBinding

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // The content view is set from the binding in initView rather than from a layout resource
        // ID.
        return -1
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ReportAdBinding.inflate(layoutInflater)
        setContentView(binding.contentLayout)
        overridePendingTransition(0, 0)
        binding.contentLayout.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    override fun getPath(): String {
        return FA.SCREEN.RenreVanClose.value
    }
}
