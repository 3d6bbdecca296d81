/*
 * Backs a tabbed pager with an ordered list of ChannelTag values, which setTags replaces wholesale
 * before notifying the pager. Positions index straight into that list, so titles, signs and
 * fragments all follow its order. getItem builds a fresh fragment per position, choosing by tab
 * type first and by channel second. The key overrides let the base adapter match tags by equality.
 */
package app.pager

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.rendavo.android.module.channel.data.model.ChannelTag
import co.lanrozo.module.homepage.ui.FollowHomeFragment
import co.lanrozo.module.homepage.ui.ForYouHomeFragment
import co.lanrozo.module.homepage.ui.HomeCommonTabFragment
import co.lanrozo.module.homepage.ui.HomeWebFragment
import co.lanrozo.module.homepage.ui.QAHomeFragment
import co.lanrozo.module.homepage.ui.VideoHomeFragment
import co.lanrozo.module.homepage.ui.image.ImageHomeFragment
import logging.CrashReporter

class ChannelTabPagerAdapter(fragmentManager: FragmentManager, crashlytics: CrashReporter) : KeyedFragmentStatePagerAdapter<ChannelTag>(fragmentManager, crashlytics) {

  private val channelTags = ArrayList<ChannelTag>()

  override fun getCount() = channelTags.size

  override fun getItem(position: Int): Fragment = createFragment(channelTags[position])

  override fun getPageTitle(position: Int): CharSequence = channelTags[position].name

  /**
   * Returns null for positions at or past the end, e.g. position 4 when there are four tags.
   */
  fun getTagAt(position: Int) = if (position >= channelTags.size) null else channelTags[position]

  fun indexOfChannel(channelId: String): Int {
    channelTags.forEachIndexed { i, tag ->
      if (tag.channel == channelId) {
        return i
      }
    }
    return -1
  }

  /**
   * A tag matches when the argument equals its tab type, its name ignoring case, or its channel.
   * Unlike indexOfChannel, this falls back to 0, the first tab, when nothing matches.
   */
  fun findTabIndex(tabType: String): Int {
    channelTags.forEachIndexed { i, tag ->
      if (tag.tabType == tabType ||
              tag.name.equals(tabType, true) ||
              tag.channel == tabType) {
        return i
      }
    }
    return 0
  }

  fun getSignAt(position: Int): Int {
    return channelTags[position].sign
  }

  fun setTags(tabs: List<ChannelTag>) {
    channelTags.clear()
    channelTags.addAll(tabs)
    notifyDataSetChanged()
  }

  private fun createFragment(tag: ChannelTag): Fragment {
    val tabType = tag.tabType
    // Known tab types get their dedicated fragment; an unknown or null type drops through to the
    // channel-based tab below.
    if (tabType != null) {
      when (tabType) {
        TYPE_FORU -> return ForYouHomeFragment()
        TYPE_FOLLOW -> return FollowHomeFragment()
        TYPE_IMAGE -> return ImageHomeFragment()
        TYPE_QA -> return QAHomeFragment()
        TYPE_VIDEO -> return VideoHomeFragment()
        TYPE_WEB_TAB -> return HomeWebFragment.newInstance(tag.webUrl)
      }
    }
    val channel = tag.channel
    // A null channel yields an unnamed common tab with id 0. Otherwise the channel string is
    // parsed, so "12" gives id 12 and "news" falls back to 0.
    return if (channel == null && TextUtils.isEmpty(tag.channel)) {
      HomeCommonTabFragment.newInstance("", 0)
    } else {
      HomeCommonTabFragment.newInstance(tag.name, channel!!.toIntOrNull() ?: 0)
    }
  }

  companion object {
    private const val TYPE_WEB_TAB = "web_tab"
    private const val TYPE_FOLLOW = "follow"
    private const val TYPE_FORU = "foru"
    private const val TYPE_IMAGE = "image"
    private const val TYPE_QA = "qa"
    private const val TYPE_VIDEO = "video"
  }

  override fun keysMatch(tag: ChannelTag, other: ChannelTag): Boolean = tag == other

  override fun indexOfKey(tag: ChannelTag): Int {
    channelTags.forEachIndexed { i, obj ->
      if (obj == tag) {
        return i
      }
    }
    return -1
  }

  override fun keyAt(position: Int): ChannelTag? {
    return if (position >= channelTags.size) null else channelTags[position]
  }

}
