/*
 * Hosts a request fragment under a toolbar whose navigation button acts as back and whose title is
 * the inbox string. The view is inflated through view binding in initView. The fragment is added
 * only on a fresh start. The base context is wrapped with the app's locale before the activity is
 * created.
 */
package co.lanrozo.module.homepage.ui

import android.content.Context
import android.os.Bundle

import app.databinding.ActivityHomeRequestBinding

import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.module.qa.RequestFragment

import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity

import java.lang.ref.WeakReference

class QAHomeActivity : BaseActivity() {

    private lateinit var binding: ActivityHomeRequestBinding

    private val requestFragment: RequestFragment by lazy {
        RequestFragment.newInstance("FROM_QA")
    }

    /**
     * Returns -1 because the content view is set from the binding instead.
     */
    override fun layoutResourceID(savedInstanceState: Bundle?): Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityHomeRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()

        // Skipped on recreation, because the fragment manager restores the earlier fragment and
        // adding it again would duplicate it.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.flContainer, requestFragment)
            .commitAllowingStateLoss()
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun getPath(): String =
        ""

    override fun registerObserver() {
    }

    override fun attachBaseContext(newBase: Context?) {
        AppContextProvider.currentActivityRef = WeakReference(this)
        super.attachBaseContext(OracleApp.localeManager.applyLocale(newBase))
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.title = getString(R.string.inbox)
    }
}
