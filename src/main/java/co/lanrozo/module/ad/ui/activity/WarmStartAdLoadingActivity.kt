/*
 * Loading screen used on warm start. It sets its own layout in initView, then adds a
 * SplashFragment in WARM_START mode to the fragment container. The back key is ignored and there
 * is no data setup.
 */
package co.lanrozo.module.ad.ui.activity

import android.os.Bundle
import co.rendavo.android.analytics.FA
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.splash.SplashFragment
import co.lanrozo.module.splash.StartMode
import com.sylalor.android.R

/**
 * 热启动时的广告加载页
 */
class WarmStartAdLoadingActivity : BaseAnalyticsActivity() {

    override fun getPath(): String = FA.SCREEN.WarmStartAdLoading.value

    /**
     * Returns -1 because the layout is set by setContentView in initView.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?) = -1

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_warm_start_ad_loading)
        addSplashFragment()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onBackPressed() = Unit

    private fun addSplashFragment() {
        // Zero for both animations, so the screen appears with no transition.
        overridePendingTransition(0, 0)
        val fragment = SplashFragment.newInstance(StartMode.WARM_START)
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment).commit()
    }
}
