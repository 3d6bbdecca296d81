/*
 * Shows a course's posts as two tabs, "hot" and "new", each a `UclassPostDetailFragment`, under an
 * app bar whose second title fades in as it collapses. The course id arrives in the "extra_id"
 * extra and is handed to `UclassPostViewModel` in `beforeInflate`. A tap on `frameContainer` logs
 * a click event and, if the view model grants post permission, opens `PostMenuPopup` just above
 * the button. `onActivityResult` chains two screens: a picker result with request code 1433 opens
 * `VideoUploadActivity` with code 1087, and a 1087 result of 1089 reopens the picker with code
 * 1433.
 */
package co.lanrozo.module.uclass.post

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.account.AccountManager
import app.databinding.UclassPostBinding
import app.extensions.dpToPx
import co.rendavo.android.AppContextProvider
import co.rendavo.android.OracleApp
import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.video.VideoUploadActivity
import co.rendavo.android.module.web.editor.InslikeCropPickerPresenter
import co.rendavo.android.util.ResourceUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.uclass.post.ui.UclassPagerAdapter
import co.lanrozo.module.uclass.post.ui.UclassPostViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.inslike.ImagePickAndCropActivity
import com.inslike.bean.ImageItem
import com.sylalor.android.R
import com.oracle.commonsdk.sdk.mvvm.base.BaseActivity
import popup.PostMenuPopup
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.abs

class UclassPostActivity : BaseActivity() {

    @Inject
    lateinit var accountRepo: AccountManager

    override fun getPath(): String
        = FA.SCREEN.UclassPost.value

    override fun attachBaseContext(newBase: Context?) {
        // A `WeakReference` keeps this global holder from holding the activity alive after it is
        // destroyed.
        AppContextProvider.currentActivity = WeakReference(this)
        super.attachBaseContext(OracleApp.localeManager.applyLocale(newBase))
    }

    override fun beforeInflate(savedInstanceState: Bundle?): Boolean {
        super.beforeInflate(savedInstanceState)
        // A missing extra becomes an empty string rather than null.
        postViewModel.initIntentExtra(intent.getStringExtra("extra_id") ?: "")
        return true
    }

    /**
     * The content view is set in `initView` through `DataBindingUtil`, not through this resource
     * id.
     */
    override fun layoutResourceID(bundle: Bundle?): Int {
        return -1
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun registerObserver() {

    }

    override fun initView(bundle: Bundle?) {
        // Done before `setContentView`, so the layout is laid out behind a transparent status bar.
        makeStatusBarTransparent()

        val binding = DataBindingUtil.setContentView<UclassPostBinding>(this, R.layout.activity_uclass_post).apply {
            // The lifecycle owner lets LiveData used in the layout's binding expressions update
            // the views.
            lifecycleOwner = this@UclassPostActivity
            viewModel = postViewModel

            toolbar.setNavigationOnClickListener { onNavigationClick(it) }

            tabLayout.addOnTabSelectedListener(PagerTabListener(this))

            val titles = arrayListOf(getString(R.string.uclass_post_hot), getString(R.string.uclass_post_new))
            // Titles and fragments are matched by index: 0 is "hot" and 1 is "new".
            val fragments = arrayListOf(UclassPostDetailFragment.newInstance("hot") as Fragment, UclassPostDetailFragment.newInstance("new") as Fragment)
            val pagerAdapter = UclassPagerAdapter(supportFragmentManager, titles, fragments)

            viewPager.adapter = pagerAdapter
            tabLayout.setupWithViewPager(viewPager)

            appBar.addOnOffsetChangedListener(AlphaOffsetListener(this))

            frameContainer.setOnClickListener {
                // The binding is passed so the menu can be placed relative to `frameContainer`.
                showPostMenu(this, it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1433: result of the video crop picker, 1087: result of the video upload screen
        if (requestCode == 1433 && data != null && data.hasExtra("intent_key_video_item")) {
            val videoItem = data.getSerializableExtra("intent_key_video_item") as ImageItem
            val cover = data.getSerializableExtra("intent_key_video_cover") as String

            val titleTopic = data.getStringExtra("titleTopic")
            val text = data.getStringExtra("text")

            val courseId = postViewModel.courseId

            val intent = VideoUploadActivity.createIntent(this, videoItem, cover, null, null,
                    null, titleTopic, text, courseId)

            startActivityForResult(intent, 1087)
        }
        // After the upload screen returns 1089, the picker is opened again, so the two screens can
        // alternate.
        if (requestCode == 1087 && resultCode == 1089) {

            val intent = Intent(this, ImagePickAndCropActivity::class.java).apply {
                putExtra("ICropPickerBindPresenter", InslikeCropPickerPresenter(1, 0, true))
            }

            startActivityForResult(intent, 1433)
        }
    }

    /**
     * Lazy, so its first use in `beforeInflate` creates it through the base class's `vmProvider`.
     */
    private val postViewModel: UclassPostViewModel by lazy {
        vmProvider.get(UclassPostViewModel::class.java)
    }

    private fun makeStatusBarTransparent() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE) // make transparent status bar
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    private fun showPostMenu(dataBinding: UclassPostBinding, view: View) {

        EventBuilder(FA.EVENTV2.CLICK)
                .addParam(FA.EVENT_PARAM.LOCATION, getPath())
                .addParam(FA.EVENT_PARAM.ACTION, FA.PARAMS_ACTION.CreatePost.value)
                .post()

        // The click event has already been logged, even when posting is refused here.
        if (!postViewModel.hasPostPermission) {
            ToastUtils2.showToast(getString(R.string.uclass_post_permission_toast))
            return
        }

        val popup = PostMenuPopup(accountRepo, getPath(), this, postViewModel.courseId)

        // The starting values are overwritten by `getLocationOnScreen`.
        val xy = intArrayOf(1, 2)
        dataBinding.frameContainer.getLocationOnScreen(xy)

        val contentView = popup.contentView
        // `measure(0, 0)` passes UNSPECIFIED specs, so the measured size is the content's natural
        // size, which becomes the popup's width and height.
        contentView!!.measure(0, 0)
        popup.contentView!!.background = ResourceUtils.getDrawableCompat(R.mipmap.bg_uclass_post_dialog)
        popup.width = popup.contentView.measuredWidth
        // Worked example: button at x=500, 100 wide, popup 200 wide, and `dpToPx(6)` returning 18
        // give x = 500 + 100 - 200 - 18 = 382. The popup's right edge then sits 18 px inside the
        // button's right edge, and y puts its bottom above the button top.
        popup.height = popup.contentView.measuredHeight

        // show the menu above the button, aligned to its right edge
        popup.showAtLocation(dataBinding.frameContainer, Gravity.NO_GRAVITY,
                xy[0] + dataBinding.frameContainer.width - popup.contentView!!.measuredWidth - dpToPx(6),
                xy[1] - popup.contentView!!.measuredHeight - dpToPx(12))
    }

    companion object {
        /**
         * The extra key must match the one read in `beforeInflate`.
         */
        fun createIntent(context: Context, courseId: String): Intent {
            return Intent(context, UclassPostActivity::class.java).apply {
                putExtra("extra_id", courseId)
            }
        }
    }

    abstract class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        private var offsetFraction = 0f
        override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
            // The offset runs from 0 (fully expanded) to minus `totalScrollRange` (fully
            // collapsed), so the fraction goes from 0 to 1; offset -150 with a range of 300 gives
            // 0.5.
            offsetFraction = abs(offset).toFloat() / appBarLayout!!.totalScrollRange

            onScrollFraction(appBarLayout, offsetFraction)
        }

        abstract fun onScrollFraction(appBarLayout: AppBarLayout, offsetFraction: Float)
    }

    class AlphaOffsetListener(
            private val binding: UclassPostBinding
    ) : AppBarOffsetListener() {
        override fun onScrollFraction(appBarLayout: AppBarLayout, offsetFraction: Float) {
            // The second title is invisible while expanded and opaque once collapsed, half-opaque
            // at fraction 0.5.
            binding.secondText.alpha = offsetFraction
        }
    }

    class PagerTabListener(private val binding: UclassPostBinding) : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab selects page 0.
            binding.apply { viewPager.currentItem = tab?.position ?: 0 }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }
}
