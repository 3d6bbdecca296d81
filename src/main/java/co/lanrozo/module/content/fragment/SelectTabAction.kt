/*
 * Callback that turns a chosen channel tag into selecting the fragment's tab by name.
 */
package co.lanrozo.module.content.fragment

import co.rendavo.android.module.channel.data.model.ChannelTag

class SelectTabAction(private val fragment: HomeContentFragment) : (ChannelTag) -> Unit {
    override fun invoke(tag: ChannelTag) {
        fragment.selectTab(tag.name)
    }
}
