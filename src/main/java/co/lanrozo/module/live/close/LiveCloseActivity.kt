/*
 * Shows the screen that follows a closed live broadcast, hosting a LiveCloseDetailFragment for one
 * live id. createIntent puts the id under "LIVE_ID", and initView reads it back before building
 * the fragment, so both sides must use the same key. initView first reuses a detail fragment that
 * the fragment manager already holds, and only creates and adds one when none exists.
 * attachBaseContext records this activity as the current one and applies the locale before the
 * framework uses the context.
 */
package co.lanrozo.module.live.close

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.FA
import co.lanrozo.module.live.close.ui.fragment.LiveCloseDetailFragment
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import java.lang.ref.WeakReference

class LiveCloseActivity : BaseActivity() {

    /**
     * Stays empty until initView runs, and also stays empty when the launch intent has no
     * "LIVE_ID" extra.
     */
    private var liveId: String = ""

    override fun layoutResourceID(bundle: Bundle?): Int {
        return R.layout.activity_live_close
    }

    override fun registerObserver() {
    }

    companion object Launcher {
        /**
         * The extra key must match the one initView reads, or the fragment is built with an empty
         * id.
         */
        fun createIntent(context: Context, liveId: String): Intent {
            return Intent(context, LiveCloseActivity::class.java).apply {
                putExtras(bundleOf("LIVE_ID" to liveId))
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        // Both flags let the layout draw behind the status and navigation bars.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        liveId = intent.extras?.getString("LIVE_ID") ?: ""
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        // After the activity is recreated, the fragment manager has already restored the old
        // fragment, so finding it here prevents adding a second copy.
        for (fgm in supportFragmentManager.fragments) {
            if (fgm is LiveCloseDetailFragment) {
                detailFragment = fgm
            }
        }
        if (detailFragment == null) {
            detailFragment = LiveCloseDetailFragment.newInstance(liveId)
            // commitAllowingStateLoss lets the add go through even after state was saved, but the
            // transaction may then be lost.
            supportFragmentManager.beginTransaction()
                .add(R.id.flContainer, detailFragment!!)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Null until initView finds an existing fragment or creates one.
     */
    private var detailFragment: LiveCloseDetailFragment? = null

    override fun initData(bundle: Bundle?) {
    }

    override fun attachBaseContext(context: Context) {
        // A weak reference does not keep this activity alive after it is destroyed.
        AppContextProvider.currentActivity = WeakReference(this)
        super.attachBaseContext(OracleApp.localeManager.setLocale(context))
    }

    override fun getPath(): String {
        return FA.SCREEN.PushLiveClose.value
    }
}
