package co.lanrozo.module.exprayer.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import com.sylalor.android.R

/**
 * Tells how to let the app show the adhan over other apps and opens the system setting for it
 * (ActivityNavigator.openOverlayGuidance); the main screen holds back its popups while it is open.
 */
class OverlaySettingGuidanceActivity : BaseActivity() {

    override fun getPath(): String = "OverlaySettingGuidance"

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = R.layout.activity_overlay_setting_guidance

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.btn_open_overlay_setting)!!.setOnClickListener {
            startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
            finish()
        }
        findViewById<View>(R.id.btn_close)!!.setOnClickListener { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
