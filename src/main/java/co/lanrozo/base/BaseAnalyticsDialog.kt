/*
 * Base fragment that mirrors the activity analytics: showing it stamps startTs, sets the current
 * screen on the host activity and posts a SHOW event, and dismissing it posts a HIDE event.
 */
package co.lanrozo.base

import androidx.fragment.app.FragmentActivity
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment

abstract class BaseAnalyticsDialog : BaseFragment() {
    var startTs: Long = 0

    fun logScreen() {
        val screenName = this.getPath()
        // getActivity() is null when the fragment is not attached, and then no screen is set.
        this.getActivity()?.let {
            ThirdPartyAnalytics.setCurrentScreen(it, screenName)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        this.logHide()
    }

    override fun onShow() {
        // Set before super.onShow(), so startTs holds the time of this showing; it stays 0 until
        // the first show.
        startTs = System.currentTimeMillis()
        super.onShow()
        this.logScreen()
        this.logShow()
    }

    open fun logHide() {
        EventBuilder(FA.EVENTV2.HIDE)
            .addParam(FA.EVENT_PARAM.LOCATION, this.getPath())
            .post()
    }

    open fun logShow() {
        EventBuilder(FA.EVENTV2.SHOW)
            .addParam(FA.EVENT_PARAM.LOCATION, this.getPath())
            .post()
    }
}
