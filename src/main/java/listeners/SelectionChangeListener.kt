package listeners

import co.rendavo.android.module.channel.data.model.ChannelTag

/**
 * The channel chooser's selection: the user's ordered tags, the tags left unselected, and the
 * tags always selected.
 */
interface SelectionChangeListener {
    fun onSelectionChanged(selectedList: ArrayList<ChannelTag>?, unselectedList: ArrayList<ChannelTag>?, alwaysList: ArrayList<ChannelTag>?)
}
