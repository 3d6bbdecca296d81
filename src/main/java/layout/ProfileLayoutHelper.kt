package layout

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import co.lanrozo.utls.MagicIndicatorBinder

import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sylalor.android.R

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Shared wiring of the profile pages (the "me" page and another user's profile): the collapsing
 * app bar with its title, and the tab pager with its indicator under a pull-to-refresh layout.
 */
object ProfileLayoutHelper {

    /**
     * The title fades in as the app bar collapses: hidden while the header is fully shown, opaque
     * once it has scrolled away.
     */
    fun bindAppBar(appBar: AppBarLayout, title: View) {
        title.alpha = 0f
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { bar, offset ->
            val range = bar.totalScrollRange
            title.alpha = if (range == 0) 0f else Math.abs(offset).toFloat() / range
        })
    }

    fun bindTitle(appBar: AppBarLayout, title: View) {
        bindAppBar(appBar, title)
    }

    /**
     * Tabs of the profile pager (posts, live) on the indicator; while a page is being swiped
     * sideways the pull-to-refresh is held off, so a horizontal drag never starts a refresh.
     */
    fun bindPager(
        viewPager: ViewPager2,
        refreshLayout: SmartRefreshLayout,
        adapter: RecyclerView.Adapter<*>?,
        indicator: MagicIndicator,
        context: Context
    ) {
        val titles = listOf(
            context.getString(R.string.profile_tab_posts),
            context.getString(R.string.profile_tab_live)
        ).take(adapter?.itemCount ?: 0)
        MagicIndicatorBinder.bind(context, viewPager, indicator, titles)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                refreshLayout.setEnableRefresh(state == ViewPager2.SCROLL_STATE_IDLE)
            }
        })
    }

    /** Puts the tab pages on the pager, then binds it as [bindPager] does. */
    fun bindViewPager(
        viewPager: ViewPager2,
        refreshLayout: SmartRefreshLayout,
        adapter: RecyclerView.Adapter<*>?,
        indicator: MagicIndicator,
        context: Context
    ) {
        viewPager.adapter = adapter
        bindPager(viewPager, refreshLayout, adapter, indicator, context)
    }
}
