/*
 * Shows QA messages in two tabs: request and interactive. Each tab is a MessageCenterQAFragment
 * created for one QA sub-type, and the pages sit in a ViewPager linked to a TabLayout. initView
 * inflates the binding, installs the toolbar, wires the listeners and then attaches the pager
 * adapter. Selecting a page posts a result event that tells the two tabs apart by position. The
 * status bar is set to white each time the screen starts.
 */
package co.lanrozo.module.messagecenter.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import co.rendavo.android.analytics.EventBuilder
import co.rendavo.android.analytics.FA
import co.lanrozo.base.BaseAnalyticsActivity
import co.lanrozo.module.messagecenter.repo.entity.MessageCenterHomeType

import com.google.android.material.tabs.TabLayout
import com.sylalor.android.R

import app.databinding.MessageCenterQaBinding
import statusbar.StatusBarHelper

class MessageCenterQAActivity : BaseAnalyticsActivity() {

    private lateinit var binding: MessageCenterQaBinding
    private lateinit var adapter: TabPagerAdapter

    override fun getPath(): String {
        return FA.SCREEN.MessageCenterQA.value
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // The content view is set manually in initView from the binding.
        return -1
    }

    override fun registerObserver() {}

    override fun initView(savedInstanceState: Bundle?) {
        binding = MessageCenterQaBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        initToolbar()
        // Moves the pager when a tab is tapped. setupWithViewPager at the end also links tabs and
        // pager.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Position 0 maps to request, and any other position maps to interactive. This matches
            // the fragment order given below.
            override fun onPageSelected(position: Int) {
                EventBuilder(FA.EVENTV2.RESULT).addParam(FA.EVENT_PARAM.LOCATION, getPath())
                    .addParam(
                        FA.EVENT_PARAM.ACTION,
                        if (position == 0) FA.PARAMS_ACTION.SelectMessageCenterTabRequest.value else FA.PARAMS_ACTION.SelectMessageCenterTabInteractive.value
                    )
                    .post()
            }

        })

        // Titles and fragments must keep the same length and order. The count comes from
        // fragments, so a shorter titles list would throw in getPageTitle.
        adapter = TabPagerAdapter(
            supportFragmentManager,
            arrayListOf(
                getString(R.string.message_center_request),
                getString(
                    R.string.message_center_interactive
                )
            ),
            fragments = arrayListOf(
                MessageCenterQAFragment.newInstance(MessageCenterHomeType.QA_REQUEST.value),
                MessageCenterQAFragment.newInstance(MessageCenterHomeType.QA_INTERACTIVE.value)
            )
        )
        binding.viewPager.adapter = adapter
        // Must come after the adapter is assigned, because the tabs are built from the adapter's
        // page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun initToolbar() {
        binding.toolbar.let {
            // setSupportActionBar must run first. Until it does, supportActionBar below is null
            // and the title setting would be skipped.
            setSupportActionBar(it)
            it.setNavigationOnClickListener { View -> onNavigationClick(View) }
        }
        binding.tvTitle.text = getString(R.string.qa)

        // Hides the action bar's own title so that only tvTitle is shown.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onStart() {
        super.onStart()
        // Placed in onStart so the color is reapplied each time the screen becomes visible again.
        StatusBarHelper.setColor(this, Color.WHITE)
    }

    private fun onNavigationClick(View: View) {
        onBackPressed()
    }

    /**
     * Serves pre-built fragment instances. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * visible page is resumed, and the other pages stay at most started.
     */
    class TabPagerAdapter(
        fm: FragmentManager,
        private val titles: List<String>,
        private val fragments: List<Fragment>
    ) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the same stored instance for a position rather than creating a new one.
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

    }
}
