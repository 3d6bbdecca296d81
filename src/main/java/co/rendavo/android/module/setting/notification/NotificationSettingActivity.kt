/*
 * Shows a list of notification categories and opens a detail screen for the one the user taps.
 * onCreate inflates the layout, binds the views and click handlers, then asks the view model to
 * fetch data and observes its settings and loading LiveData. The latest settings are cached in
 * settingsBean. Every category except prayers opens a NotificationSettingDetailFragment over
 * fragment_container, passing a companion index, but only once settings have arrived. The loading
 * flag drives one reused dialog, which onDestroy dismisses.
 */
package co.rendavo.android.module.setting.notification

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import co.rendavo.android.analytics.FA
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.network.model.response.NotificationSettingsBean
import co.rendavo.android.widget.DialogUtil
import com.sylalor.android.R

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout

class NotificationSettingActivity : BaseActivity2() {

    private lateinit var toolbar: Toolbar
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var prayersText: TextView
    private lateinit var prayersLayout: LinearLayout
    private lateinit var mentionMeText: TextView
    private lateinit var mentionMeLayout: LinearLayout
    private lateinit var likesText: TextView
    private lateinit var likesLayout: LinearLayout
    private lateinit var commentText: TextView
    private lateinit var commentLayout: LinearLayout
    private lateinit var followText: TextView
    private lateinit var followLayout: LinearLayout
    private lateinit var qaLayout: LinearLayout
    private lateinit var fragmentContainer: FrameLayout

    /**
     * Latest value from the view model's settings LiveData. It is null until the first emission,
     * or when a null is emitted, and while null the detail-opening clicks do nothing.
     */
    private var settingsBean: NotificationSettingsBean? = null
    /**
     * Created on the first loading=true and reused for every later show; onDestroy dismisses it
     * and clears the reference.
     */
    private var dialog: MaterialDialog? = null

    /**
     * Resolved lazily, so viewModelProvider is first read inside observeViewModel, after
     * super.onCreate has run.
     */
    private val viewModel by lazy {
        viewModelProvider.get(NotificationViewModel::class.java)
    }

    override fun getPath(): String {
        return FA.SCREEN.NotificationSetting.value
    }

    override fun useInject(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_setting)
        bindViews()
        observeViewModel()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing on a window that is
        // being torn down.
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    private fun bindViews() {
        toolbar = findViewById(R.id.toolbar)
        appBarLayout = findViewById(R.id.toolbarLayout)
        prayersText = findViewById(R.id.tv_prayers)
        prayersLayout = findViewById(R.id.ll_prayers)
        mentionMeText = findViewById(R.id.tv_mention_me)
        mentionMeLayout = findViewById(R.id.ll_mention_me)
        likesText = findViewById(R.id.tv_likes)
        likesLayout = findViewById(R.id.ll_likes)
        commentText = findViewById(R.id.tv_comment)
        commentLayout = findViewById(R.id.ll_comment)
        followText = findViewById(R.id.tv_follow)
        followLayout = findViewById(R.id.ll_follow)
        qaLayout = findViewById(R.id.ll_qa)
        fragmentContainer = findViewById(R.id.fragment_container)

        // The navigation icon finishes the whole activity, even when a detail fragment is on the
        // back stack. System back, by contrast, pops only the fragment.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackClick(it) }
        prayersLayout.setOnClickListener { onPrayersClick(it) }
        mentionMeLayout.setOnClickListener { onMentionMeClick(it) }
        likesLayout.setOnClickListener { onLikesClick(it) }
        commentLayout.setOnClickListener { onCommentClick(it) }
        followLayout.setOnClickListener { onFollowClick(it) }
        qaLayout.setOnClickListener { onQaClick(it) }
    }

    private fun observeViewModel() {
        // The fetch starts before the observers attach; LiveData hands its current value to a new
        // observer, so a result set in between is still delivered. This runs again on every
        // onCreate, including after recreation.
        viewModel.fetchData()
        viewModel.getNotificationSettings().observe(this) { onSettingsLoaded(it) }
        viewModel.getLoading().observe(this) { onLoadingChanged(it) }
    }

    private fun onSettingsLoaded(bean: NotificationSettingsBean?) {
        setSettingsBean(bean)
    }

    private fun onLoadingChanged(loading: Boolean) {
        setLoading(loading)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onPrayersClick(view: View) {
        // Unlike the other rows, this navigates without needing settingsBean.
        ActivityNavigator.openAdhanNotification(this)
    }

    private fun onMentionMeClick(view: View) {
        // Ignored while settings have not loaded yet.
        settingsBean?.let {
            val title = resources.getString(R.string.title_me)
            openDetail(title, SETTING_MENTION_ME, it)
        }
    }

    private fun onLikesClick(view: View) {
        settingsBean?.let {
            val title = resources.getString(R.string.likes)
            openDetail(title, SETTING_LIKES, it)
        }
    }

    private fun onCommentClick(view: View) {
        settingsBean?.let {
            val title = resources.getString(R.string.comments)
            openDetail(title, SETTING_COMMENTS, it)
        }
    }

    private fun onFollowClick(view: View) {
        settingsBean?.let {
            val title = resources.getString(R.string.new_followers)
            openDetail(title, SETTING_NEW_FOLLOWERS, it)
        }
    }

    private fun onQaClick(view: View) {
        settingsBean?.let {
            val title = resources.getString(R.string.qa)
            openDetail(title, SETTING_QA, it)
        }
    }

    private fun setSettingsBean(bean: NotificationSettingsBean?) {
        settingsBean = bean
    }

    /**
     * A false before any true is a no-op because no dialog exists yet; repeated trues reuse the
     * same instance.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            if (dialog == null) {
                dialog = DialogUtil.createLoadingDialog(this)
            }
            dialog?.show()
        } else {
            dialog?.dismiss()
        }
    }

    private fun openDetail(title: String, index: Int, bean: NotificationSettingsBean) {
        // The fragment's user id argument is filled from the user's user_name, or an empty string
        // when the repository has no user.
        val user_id = viewModel.getUserRepo().getUser()?.user_name ?: ""
        val detailFragment = NotificationSettingDetailFragment.newInstance(title, user_id, index, bean)
        val fm = supportFragmentManager
        // add keeps this list underneath rather than replacing it. addToBackStack lets back pop
        // the detail, playing the second pair of animations in reverse. commitAllowingStateLoss
        // still commits after state is saved, but the transaction can then be lost on restore.
        fm.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right)
            .add(R.id.fragment_container, detailFragment, TAG)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    companion object {
        /**
         * Used as the tag for every detail fragment added, so stacked details all share it.
         */
        const val TAG = "NotificationSettingDetailFragment"
        /**
         * Category indices handed to the detail fragment; 4 is not used by this screen.
         */
        const val SETTING_MENTION_ME = 1
        const val SETTING_LIKES = 2
        const val SETTING_COMMENTS = 3
        const val SETTING_NEW_FOLLOWERS = 5
        const val SETTING_QA = 6
    }
}
