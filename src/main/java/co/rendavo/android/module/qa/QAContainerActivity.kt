/*
 * Hosts a two-tab question-and-answer screen in which a tab layout bound to a view pager switches
 * between a communities list and a requests list. onCreate must assign the binding before
 * setupViews runs, because setupViews wires the toolbar, the add button, the tabs and the pager
 * adapter through it. A one-time tip is shown on the first visit, and dispatchTouchEvent fades it
 * out on the first touch outside it. Tab selections and add-question taps are reported to
 * analytics through helpers in the companion object.
 */
package co.rendavo.android.module.qa

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import co.rendavo.android.analytics.FA
import co.rendavo.android.analytics.ThirdPartyAnalytics
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.base.BaseActivity2
import co.rendavo.android.module.qa.adapter.FragmentTabAdapter
import community.CommunitiesFragment
import account.AccountRepository
import app.databinding.QaContainerBinding
import storage.AppSession
import com.sylalor.android.R
import javax.inject.Inject

class QAContainerActivity : BaseActivity2() {

    private lateinit var binding: QaContainerBinding

    @Inject
    lateinit var mAppSession: AppSession

    @Inject
    lateinit var appConfig: AccountRepository

    /**
     * Card type passed to the communities tab; it falls back to 1017 when the launching intent has
     * no such extra.
     */
    private val mCardType: Int by lazy {
        intent.getIntExtra("cardType", 1017)
    }

    private val mTitles by lazy {
        mutableListOf<String>().apply {
            add(getString(R.string.for_you))
            add(getString(R.string.requests))
        }
    }

    /**
     * This list and mTitles are built in the same order, with index 0 the for-you tab and index 1
     * the requests tab, so reordering one list needs the same change in the other.
     */
    private val mFragments by lazy {
        mutableListOf<Fragment>().apply {
            add(CommunitiesFragment.newInstance(mCardType))
            add(RequestFragment.newInstance("FROM_QA"))
        }
    }

    private fun setupViews() {
        // A missing flag (null) counts as not yet shown. The flag is stored as soon as the tip
        // becomes visible, so the tip appears on only one visit.
        val isAdded = mAppSession.get("sp_key_qa_add_question_toast", Boolean::class.javaObjectType)
        if (isAdded == null || !isAdded) {
            binding.tvToast.visibility = View.VISIBLE
            mAppSession.storePersistent("sp_key_qa_add_question_toast", true)
        }
        binding.toolbar.setNavigationOnClickListener { onBackClick(this, it) }
        binding.ivAdd.setOnClickListener { onAddQuestionClick(this, it) }
        binding.tlNav.setupWithViewPager(binding.vpContainer)
        val adapter = FragmentTabAdapter(supportFragmentManager, mTitles, mFragments)
        binding.vpContainer.adapter = adapter
        binding.vpContainer.addOnPageChangeListener(PageChangeListener())
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let { event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Fade out the add-question tip when touching outside of it
                    if (event.x <= binding.tvToast.left
                        || event.x >= binding.tvToast.right
                        || event.y <= binding.tvToast.top
                        || event.y >= binding.tvToast.bottom
                    ) {
                        // Only a visible tip is animated, so once it is GONE, later outside
                        // touches do nothing. fillAfter keeps the faded alpha.
                        if (binding.tvToast.visibility == View.VISIBLE) {
                            val animation = AlphaAnimation(1.0f, 0.0f)
                            animation.duration = 500
                            animation.fillAfter = true
                            binding.tvToast.startAnimation(animation)
                            binding.tvToast.visibility = View.GONE
                        }
                    }

                }
            }
        }
        // The event is always passed on, so a touch outside the tip both dismisses it and reaches
        // the touched view.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = QaContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    override fun useInject(): Boolean {
        return true
    }


    companion object {

        private fun onBackClick(activity: QAContainerActivity, view: View) {
            activity.finish()
        }

        /**
         * Opens the question editor with the localized new-question title, three empty strings and
         * false, then logs the add-question event.
         */
        private fun onAddQuestionClick(activity: QAContainerActivity, view: View) {
            val s = activity.getString(R.string.new_question)
            ActivityNavigator.openQuestionEditor(
                activity, s, "", "", "", false)
            ThirdPartyAnalytics.logMix(FA.EVENT.FA_QPART_ADDQUESTION)
        }
    }

    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Logs one event for each selected page; positions other than 0 and 1 log nothing.
         */
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    ThirdPartyAnalytics.logMix(FA.EVENT.FA_QPART_RECOMMEND)
                }
                1 -> {
                    ThirdPartyAnalytics.logMix(FA.EVENT.FA_QPART_FORYOU)
                }
            }
        }

    }
}
