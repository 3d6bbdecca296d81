/*
 * Runs the duas home screen: a pager of at most two pages (all duas and duas by category), a
 * search box, a back button and an entry to the user's own duas or to login. layoutResourceID
 * binds the view model and layout, initView wires the clicks and the search stream, and initData
 * builds the fragment list and the pager from the view model's tabs. The shared fragments list
 * links these steps, since search text only reaches its first entry when that entry is the
 * all-duas fragment. onResume then moves the pager to the page named by the TAB extra.
 */
package co.lanrozo.module.homepage.ui.duas.ui

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.p

import co.rendavo.android.analytics.FA
import co.rendavo.android.base.DuaNavigator
import co.rendavo.android.databinding.ActivityDuasHomeBinding
import co.lanrozo.base.BaseActivity
import co.lanrozo.module.homepage.ui.adapter.FragmentListPagerAdapter
import co.lanrozo.module.homepage.ui.duas.ui.viewmodel.DuasViewModel

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent
import com.blankj.utilcode.util.KeyboardUtils
import com.sylalor.android.R
import logging.CrashReporter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

class DuasActivity : BaseActivity() {

    /**
     * TAB is the intent extra key, ALL and CATEGORY serve both as page indices and as values of
     * that extra, and DEFAULT_TAG marks that no page was asked for.
     */
    companion object {
        const val TAB = "TAB"
        const val ALL = 0
        const val CATEGORY = 1
        const val DEFAULT_TAG = -1
    }


    private lateinit var viewModel: DuasViewModel

    private lateinit var dataBinding: ActivityDuasHomeBinding
    lateinit var crashlytics: CrashReporter
    private lateinit var pagerAdapter: p
    /**
     * Filled in tab order by initData and shared by the pager adapter and the search stream, so
     * index 0 is the all-duas page.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun getPath(): String = FA.SCREEN.DuasHome.value

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        // Sets viewModel and dataBinding, which initView and initData read, so this must run
        // before them; the content view is set here and DEFAULT_TAG is returned, not the layout
        // id.
        viewModel = vmProvider.a(DuasViewModel::class.java)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_duas_home)
        dataBinding.apply {
            this.lifecycleOwner = this@DuasActivity
            viewmodel = viewModel
        }
        return DEFAULT_TAG
    }

    override fun initView(savedInstanceState: Bundle?) {
        dataBinding.duasHomeBack.setOnClickListener {
            hideKeyboard()
            finish()
        }

        dataBinding.duasHomeTabLayout.setSelectedTabIndicator(null)
        dataBinding.duasHomeUserEntry.setOnClickListener {
            hideKeyboard()
            if (viewModel.isLogin()) {
                DuaNavigator.launchUserDuas(this@DuasActivity)
            } else {
                DuaNavigator.launchLogin(this@DuasActivity, false)
            }
        }

        // search only while the all-duas page is present; the latest text is taken after a short pause
        disposable.add(com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(dataBinding.searchDuas)
            .a(Predicate<TextViewTextChangeEvent> { fragments.isNotEmpty() && fragments.first() is DuasAllFragment })
            .i(Function<TextViewTextChangeEvent, ObservableSource<out String>> {
                Observable.just(dataBinding.searchDuas.text.toString())
                    .b(500, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
            })
            .a(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .b(Consumer<String> {
                // Non-empty text jumps back to page 0 so the all-duas page shows the results;
                // empty text is still passed on to the fragment.
                if (it.isNotEmpty() && dataBinding.duasHomeViewPager.currentItem != 0) dataBinding.duasHomeViewPager.currentItem = 0

                Log.d(DuasActivity::class.java.simpleName, "set search key: $it")
                (fragments.first() as DuasAllFragment).setSearchKeyword(it)
            })
            .a(Consumer<Throwable> {
                Log.e(DuasActivity::class.java.simpleName, "error on search, $it")
                crashlytics.logException(it)
            })
            .subscribe())
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.intentTag = intent.getIntExtra(TAB, DEFAULT_TAG)
        // Only indices ALL and CATEGORY add a fragment and a tab, and further tabs are skipped, so
        // three tabs give two pages.
        viewModel.tabs.forEachIndexed { index, s ->
            when (index) {
                ALL -> {
                    fragments.add(DuasAllFragment.newInstance())
                    dataBinding.duasHomeTabLayout.addTab(dataBinding.duasHomeTabLayout.newTab())
                }
                CATEGORY -> {
                    fragments.add(DuasCategoryFragment.newInstance())
                    dataBinding.duasHomeTabLayout.addTab(dataBinding.duasHomeTabLayout.newTab())
                }
            }
        }

        // setup pager
        pagerAdapter = FragmentListPagerAdapter(supportFragmentManager, fragments)

        dataBinding.duasHomeTabLayout.setupWithViewPager(dataBinding.duasHomeViewPager)
        dataBinding.duasHomeViewPager.adapter = pagerAdapter
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so with TAB=1 the category page is chosen again each time the
        // screen comes back; DEFAULT_TAG matches no branch and leaves the page as it is.
        when (viewModel.intentTag) {
            ALL -> {
                if (viewModel.intentTag != -1) dataBinding.duasHomeViewPager.currentItem = 0
            }
            CATEGORY -> {
                if (viewModel.intentTag != -1) dataBinding.duasHomeViewPager.currentItem = 1
            }
        }
    }

    /**
     * Called before leaving the screen, so the search field loses focus and the soft keyboard
     * closes.
     */
    fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(dataBinding.searchDuas)
        dataBinding.searchDuas.clearFocus()
    }

}
