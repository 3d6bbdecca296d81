package co.rendavo.android.module.channel.ui.fragment

import co.rendavo.android.module.channel.data.model.ChannelTag

/**
 * Told by the channel chooser when the user's tabs change: the chosen tabs in their order, and
 * the ones left unchosen.
 */
interface ChannelSelectionCallback {
    fun onTabsChanged(tabList: ArrayList<ChannelTag>?, normalList: ArrayList<ChannelTag>?)
}
