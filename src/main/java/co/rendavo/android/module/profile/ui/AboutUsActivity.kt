package co.rendavo.android.module.profile.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.JsonUtils

import com.sylalor.android.R

/**
 * About us (opened from the settings screen, the profile page and the "about_us" link): the app's
 * name and version, with rows to rate the app in the store, share it, and send feedback.
 */
class AboutUsActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_version_name).text =
            getString(R.string.about_us_version, JsonUtils.getVersionName(this))

        findViewById<View>(R.id.ll_rate_us).setOnClickListener {
            ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.ProfileClickRateGP)
            ActivityNavigator.openAppStore(this)
        }
        findViewById<View>(R.id.ll_share).setOnClickListener {
            ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.ShareAppAboutUsPage)
            ShareUtils.shareText(this, getString(R.string.about_us_share_text))
        }
        findViewById<View>(R.id.ll_feedback).setOnClickListener {
            ThirdPartyAnalytics.logEvent(GA.Category.Profile, GA.Action.ClickFeedback)
            ActivityNavigator.openFeedback(this)
        }
    }
}
