package co.lanrozo.module.exprayer.ui

import android.os.Bundle
import android.view.View
import co.lanrozo.module.ad.AdClient
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import com.sylalor.android.R
import javax.inject.Inject

/**
 * The prayer-time notice shown over other apps (ActivityNavigator.openOverlayNotification starts it
 * in a new task, from outside the app's screens). It shows the notice and closes on its button;
 * [adClient] is injected with it (OverlayNotificationActivity_MembersInjector).
 */
class OverlayNotificationActivity : BaseActivity() {

    @Inject
    lateinit var adClient: AdClient

    override fun getPath(): String = "OverlayNotification"

    override fun layoutResourceID(savedInstanceState: Bundle?): Int = R.layout.activity_overlay_notification

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.btn_overlay_notification_close)!!.setOnClickListener { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
