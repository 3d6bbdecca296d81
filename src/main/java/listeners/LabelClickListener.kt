package listeners

import co.rendavo.android.module.channel.data.model.ChannelTag

/** A tag tapped in the channel chooser outside edit mode: the chooser switches to its tab. */
interface LabelClickListener {
    fun onChannelClick(channelTag: ChannelTag?)
}
