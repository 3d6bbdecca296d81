/*
 * Shows a swipeable guide whose pages come from GuidePagerAdapter, with a dot indicator linked to
 * the same ViewPager. The view is built in initView through view binding. Before any of that,
 * attachBaseContext records this activity and wraps its base context for the app's locale.
 */
package co.lanrozo.module.exprayer.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import app.databinding.ActivityExPrayerGuideBinding
import app.extensions.dpToPx
import app.ui.guide.GuidePagerAdapter
import java.lang.ref.WeakReference

class ExPrayerGuideActivity : BaseActivity() {

  private val pagerAdapter = GuidePagerAdapter(
      supportFragmentManager
  )

  private lateinit var binding: ActivityExPrayerGuideBinding

  /**
   * The layout is not given as a resource ID; initView inflates the binding and calls
   * setContentView itself.
   */
  override fun layoutResourceID(bundle: Bundle?): Int {
    return -1
  }

  override fun registerObserver() {
  }

  override fun getPath(): String {
    return ""
  }

  override fun initData(bundle: Bundle?) {
  }

  override fun initView(bundle: Bundle?) {
    binding = ActivityExPrayerGuideBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // A 10dp gap separates neighbouring pages while they are being swiped.
    binding.viewPager.pageMargin = 10.dpToPx()
    binding.viewPager.adapter = pagerAdapter
    val indicator = binding.indicatorView.setSliderColor(
        ContextCompat.getColor(this, R.color.grey_66),
        Color.WHITE
    )
        .setSliderWidth(8.dpToPx())
        .setSliderHeight(8.dpToPx())
        .setSlideMode(3)
        .setIndicatorStyle(0)
    indicator.setupWithViewPager(binding.viewPager)
  }

  override fun attachBaseContext(context: Context?) {
    // The weak reference lets the provider point at this activity without keeping it from being
    // garbage collected. The wrapped context then goes to super, so resources resolve in the
    // chosen locale.
    AppContextProvider.currentActivity = WeakReference(this)
    super.attachBaseContext(OracleApp.localeManager.setLocale(context))
  }
}
