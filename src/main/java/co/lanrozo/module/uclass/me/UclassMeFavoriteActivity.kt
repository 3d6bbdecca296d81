/*
 * Hosts one UclassMeFavoriteFragment, which is given the URL of an HTML page bundled in the app
 * assets. The screen has a back button and a transparent status bar with dark icons. initView
 * first reuses any instance of the fragment already held by the FragmentManager, as happens after
 * the activity is recreated. Only when none exists does it build a new one with its URL argument.
 * This keeps recreation from stacking a second copy in the container.
 */
package co.lanrozo.module.uclass.me

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import co.lanrozo.module.uclass.me.ui.UclassMeFavoriteFragment
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseMvvmActivity

class UclassMeFavoriteActivity : BaseMvvmActivity() {

    override fun layoutResourceID(p0: Bundle?): Int {
        return R.layout.activity_uclass_me_favorite
    }
    override fun getPath(): String {
        return ""
    }

    override fun registerObserver() {
    }

    override fun initView(p0: Bundle?) {
        setupStatusBar()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // Fragments restored by the FragmentManager are searched first; if several matches exist,
        // the last one is taken.
        var fragment = supportFragmentManager.fragments.filterIsInstance<UclassMeFavoriteFragment>()
            .lastOrNull()

        if (fragment == null) {
            fragment = UclassMeFavoriteFragment()
            val bundle = Bundle()
            // The URL is set only on a newly created fragment; a restored one keeps the arguments
            // it already had.
            bundle.putString(
                "url",
                "file:///android_asset/web/" + "uclass-me-favorite" + "/index.html?environment=" + "production"
            )
            fragment.arguments = bundle

        }
        favoriteFragment = fragment
        // A fragment that was not yet added is put into fragmentContainer. A restored fragment is
        // already attached and is only shown.
        if (!favoriteFragment!!.isAdded) {
            supportFragmentManager.beginTransaction().add(R.id.fragmentContainer, fragment).commit()
        } else {
            supportFragmentManager.beginTransaction().show(fragment).commit()
        }
    }

    override fun initData(p0: Bundle?) {
    }

    /**
     * Reference to the fragment in use, assigned in initView.
     */
    private var favoriteFragment: UclassMeFavoriteFragment? = null

    private fun setupStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Plain assignment replaces any earlier visibility flags and lays content out behind the
        // status bar.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Setting the status bar colour needs API 21 or higher, together with the flag that lets
        // the window draw the bar background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.statusBarColor = Color.TRANSPARENT;
        }

        // Dark status-bar icons need API 23 or higher; the flag is OR-ed in so the layout flags
        // set above are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

}
