/*
 * Opens a profile screen for the user id and optional unique id passed as intent extras, and hosts
 * one ProfileDetailFragment in R.id.container. initView makes the status bar transparent, copies
 * the extras into fields, and then reuses a profile fragment already held by the fragment manager
 * or creates a new one. attachBaseContext records this activity in AppContextProvider and wraps
 * the base context with the locale manager before the activity uses it.
 */
package co.lanrozo.module.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import co.rendavo.android.OracleApp
import co.rendavo.android.AppContextProvider
import co.lanrozo.module.profile.main.fragment.ProfileDetailFragment

import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity

import java.lang.ref.WeakReference

class UserProfileActivity : BaseActivity() {

    private var profileFragment: ProfileDetailFragment? = null
    /**
     * Both ids start empty and are filled by parseIntentExtras, which must run before
     * showProfileFragment reads them.
     */
    private var userId = ""
    private var uniqueId = ""

    override fun getPath() = ""

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun layoutResourceID(savedInstanceState: Bundle?) = R.layout.activity_user_profile

    override fun initView(savedInstanceState: Bundle?) {
        setTransparentStatusBar()
        // The order matters: if the extras were read after showProfileFragment, a new fragment
        // would be built with empty ids.
        parseIntentExtras()
        showProfileFragment(userId, uniqueId)
    }

    override fun registerObserver() {
    }

    private fun setTransparentStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
    }

    private fun parseIntentExtras() {
        // A missing extra or a stored null becomes "", so the fields are never null. For example,
        // createIntent with no uniqueId stores null, and the fragment then receives "" for it.
        userId = intent.extras?.getString(EXTRA_USER_ID) ?: ""
        uniqueId = intent.extras?.getString(EXTRA_UNIQUE_ID) ?: ""
    }

    private fun showProfileFragment(userId: String, uniqueId: String?) {
        // Reuse a fragment that survived recreation before creating a new one
        supportFragmentManager.fragments.forEach {
            if (it is ProfileDetailFragment) {
                profileFragment = it
            }
        }
        if (profileFragment == null) {
            profileFragment = ProfileDetailFragment.newInstance(userId, uniqueId)
        }
        val profileDetailFragment = profileFragment!!
        // The fragment is added only when it is not already attached. commitAllowingStateLoss lets
        // the add go through even after the state has been saved.
        if (!profileDetailFragment.isAdded) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.container, profileDetailFragment)
                    .commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction().show(profileDetailFragment)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        AppContextProvider.currentActivity = WeakReference(this)
        // Resources that this activity resolves come from the context the locale manager returns,
        // not from newBase directly.
        super.attachBaseContext(OracleApp.localeManager.applyLocale(newBase))
    }

    companion object {
        private const val EXTRA_USER_ID = "USER_ID"
        private const val EXTRA_UNIQUE_ID = "UNIQUE_ID"

        /**
         * uniqueId defaults to null and is stored as null in the bundle, which parseIntentExtras
         * reads back as "".
         */
        fun createIntent(context: Context, userId: String, uniqueId: String? = null): Intent {
            return Intent(context, UserProfileActivity::class.java)
                .putExtras(bundleOf(EXTRA_USER_ID to userId, EXTRA_UNIQUE_ID to uniqueId))
        }
    }
}
