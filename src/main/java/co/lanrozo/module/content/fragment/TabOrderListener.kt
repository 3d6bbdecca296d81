/*
 * Applies a new channel arrangement: rebuilds the pager's tags, updates the view model's order and
 * recommendation lists, saves both, and redraws the tab indicator.
 */
package co.lanrozo.module.content.fragment

import app.pager.ChannelTabPagerAdapter
import co.rendavo.android.module.channel.data.model.ChannelTag
import co.rendavo.android.module.channel.ui.fragment.ChannelSelectionCallback
import net.lucode.hackware.magicindicator.MagicIndicator

class TabOrderListener(private val fragment: HomeContentFragment) : ChannelSelectionCallback {
    override fun onTabsChanged(tabList: ArrayList<ChannelTag>?, normalList: ArrayList<ChannelTag>?) {
        val viewModel = fragment.homePageViewModel
        // Cleared first, so a null or empty list leaves no stale order.
        viewModel.orderList.clear()

        // Fixed tabs always come first, followed by the user's ordered tabs
        if (tabList == null || tabList.isEmpty()) {
            fragment.vpAdapter.setTags(viewModel.fixedList)
        } else {
            // Fixed [A] plus chosen [B, C] gives pager tags [A, B, C], while only [B, C] is stored
            // as the order.
            fragment.vpAdapter.setTags(viewModel.fixedList + tabList)
            viewModel.orderList.addAll(tabList)
        }
        viewModel.recommendList.clear()
        normalList?.let {
            viewModel.recommendList.addAll(it)
        }
        viewModel.saveTabToLocal(viewModel.orderList)
        viewModel.saveNormalToLocal()

        fragment.magicIndicator?.navigator?.notifyDataSetChanged()
    }
}
