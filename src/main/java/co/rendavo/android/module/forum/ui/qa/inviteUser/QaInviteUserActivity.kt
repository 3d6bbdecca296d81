/*
 * Shows a two-tab pager of QaInviteUserFragment lists for one post, built with list types 1 and 2.
 * It also shows a search overlay fragment of type 3, which is added to fl_search_container on
 * first use and found again by its tag afterwards. createIntent packs the post id, audit flag and
 * share URL as extras, and initView reads them back before building the pager. The searchShown
 * flag records whether the overlay is visible, so Back hides the overlay before leaving the
 * screen. The ShareListener callbacks share only when auditPass is true; otherwise they just log a
 * message.
 */
package co.rendavo.android.module.forum.ui.qa.inviteUser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import co.lanrozo.module.upload.logDebug
import app.extensions.logTagged
import app.forum.qa.ShareListener
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.GA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.forum.ui.details.PostDetailShareModel
import co.rendavo.android.module.qa.adapter.FragmentTabAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.tabs.TabLayout
import com.sylalor.android.R

class QaInviteUserActivity : BaseActivity2(), ShareListener {

    companion object {
        val postIdKey: String = "POST_ID"
        val shareUrlKey: String = "SHARE_URL"
        val auditPassKey: String = "AUDIT_PASS"
        /**
         * Bundles the three extras under the companion keys; shareUrl may be null, and initView
         * then reads it back as null.
         */
        fun createIntent(context: Context, post_id: String, auditPass: Boolean, shareUrl: String?) =
                Intent(context, QaInviteUserActivity::class.java)
                        .putExtras(bundleOf(postIdKey to post_id, auditPassKey to auditPass, shareUrlKey to shareUrl))

    }

    private lateinit var mIvBack: ImageView
    private lateinit var topFrameLayout: LinearLayout
    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager: ViewPager
    private lateinit var searchContainer: FrameLayout
    private lateinit var mEtSearch: EditText
    private lateinit var mIvClear: ImageView

    /**
     * Titles for the two pager tabs, in the same order as the fragments built in initView; lazy
     * because getString needs the activity's resources.
     */
    private val mTitles by lazy { arrayListOf<String>(getString(R.string.recommend), getString(R.string.friend)) }
    /**
     * performSearch, showSearchFragment and hideSearchFragment all look up the same search
     * fragment instance by this tag.
     */
    private val searchFragmentTag = "SEARCH_FRAGMENT_TAG" //use this to avoid recreate the fragment again
    private val postDetailShareModel by lazy { PostDetailShareModel() }

    /**
     * Takes the current query; if the overlay is hidden it is shown, created or reused, with that
     * text, otherwise the visible fragment just receives the new query.
     */
    private fun performSearch() {
        val contentToSearch = mEtSearch.text.toString()
        if (!searchShown) {
            showSearchFragment(contentToSearch)
        } else {
            (supportFragmentManager.findFragmentByTag(searchFragmentTag) as? QaInviteUserFragment)?.setSearchContent(contentToSearch)
        }
    }

    /**
     * True from showSearchFragment until hideSearchFragment; performSearch and onBackPressed
     * branch on it.
     */
    private var searchShown = false
    private fun showSearchFragment(searchContent: String) {
        val searchFragment = supportFragmentManager.findFragmentByTag(searchFragmentTag) as? QaInviteUserFragment
        // On the first search no fragment carries the tag, so a type-3 fragment is added with the
        // query as its argument; later searches update and re-show that instance instead of
        // stacking a second copy in the container.
        if (searchFragment == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fl_search_container, QaInviteUserFragment.newInstance(postId, 3, searchContent), searchFragmentTag)
            }.commit()
        } else {
            searchFragment.setSearchContent(searchContent)
            supportFragmentManager.beginTransaction().show(searchFragment).commit()
        }
        searchShown = true
    }

    private fun hideSearchFragment() {
        val searchFragment = supportFragmentManager.findFragmentByTag(searchFragmentTag) as? QaInviteUserFragment
        // The flag is cleared even when no fragment is found, so the next Back goes to the default
        // handling.
        searchShown = false
        searchFragment?.let {
            supportFragmentManager.beginTransaction().hide(it).commit()
        }
    }

    private var postId: String = "" //帖子id
    private var auditPass: Boolean = false
    private var shareUrl: String? = null

    private fun initView() {
        mIvBack = findViewById(R.id.iv_back)
        topFrameLayout = findViewById(R.id.topFrameLayout)
        mTabLayout = findViewById<TabLayout>(R.id.tabLayout)
        mViewPager = findViewById<ViewPager>(R.id.viewPager)
        //search
        searchContainer = findViewById(R.id.fl_search_container)
        mEtSearch = findViewById(R.id.et_search)
        mIvClear = findViewById(R.id.ic_clear)
        mIvBack.setOnClickListener {
            onBackPressed()
        }
        mIvClear.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides this icon; it does not hide
            // the search overlay.
            mEtSearch.setText("")
        }
        mEtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_Q_PART_ENTER_TO_SEARCH)
                performSearch() //display result
            }
            // Returns true for every action id, so the editor action is consumed even when it is
            // not a search.
            true
        }
        mEtSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                ThirdPartyAnalytics.logMix(FA.EVENT.FA_Q_PART_SEARCH_FRIEND)
            }
        }
        mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Null or empty text hides the clear icon with INVISIBLE, which keeps its layout
                // space.
                s.isNullOrEmpty().let {
                    mIvClear.visibility = if (it) View.INVISIBLE else View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // Missing extras fall back to an empty post id, a null share URL and auditPass false, and
        // with false every share callback only logs.
        postId = intent?.extras?.getString(postIdKey) ?: ""
        shareUrl = intent?.extras?.getString(shareUrlKey)
        auditPass = intent?.extras?.getBoolean(auditPassKey) ?: false


        // The fragment order must match mTitles: type 1 sits under the first title and type 2
        // under the second.
        val mFragments by lazy { arrayListOf(QaInviteUserFragment.newInstance(postId, 1), QaInviteUserFragment.newInstance(postId, 2)) }
        val adapter = FragmentTabAdapter(supportFragmentManager, mTitles, mFragments)
        mViewPager.adapter = adapter
        mTabLayout.setupWithViewPager(mViewPager)
    }

    override fun onWhatsappShare() {
        logTagged("onWhatsapp")
        // Shares only after the post passed audit; otherwise it logs the "can't share during
        // review" string.
        if (auditPass) {
            postDetailShareModel.shareUrlToWhatsapp(this, shareUrl, GA.Action.ShareForumPostDetailsBottomWhatsapp) //分享到whatsapp
        } else {
            logDebug(getString(R.string.Cant_share_during_review))
        }
    }

    override fun onMoreShare() {
        logTagged("onMore")
        if (auditPass) {
            // Uses the top activity from ActivityUtils rather than this, cast to FragmentActivity;
            // the cast throws if the top activity is not a FragmentActivity.
            val activity = ActivityUtils.getTopActivity()
            postDetailShareModel.shareLink(activity as FragmentActivity, -42, shareUrl)
        } else {
            logDebug(getString(R.string.Cant_share_during_review))
        }
    }

    override fun onFacebookShare() {
        logTagged("onFacebook")
        if (auditPass) {
            // Uses the same audit gate as onWhatsappShare.
            postDetailShareModel.shareUrlToFacebook(this, shareUrl, GA.Action.ShareForumPostDetailsBottomWhatsapp)
        } else {
            logDebug(getString(R.string.Cant_share_during_review))
        }
    }

    override fun onBackPressed() {
        // The first Back closes the search overlay; only a Back while the overlay is hidden
        // reaches the default handling.
        if (searchShown) {
            hideSearchFragment()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, which looks up every view by id.
        setContentView(R.layout.activity_qa_request_user)
        initView()
    }

    override fun getPath(): String = FA.SCREEN.QAInviteUser.value

    override fun useInject(): Boolean = true

}
