package co.rendavo.android.module.channel.data.model

/**
 * A row of the channel chooser (LabelSelectionAdapter): a title row (TYPE_TOP_TITLE,
 * TYPE_TITLE) carries its text, a tag row (TYPE_SELECTED, TYPE_UNSELECTED,
 * TYPE_SELECTED_EDITABLE) its tag. The type changes as a tag is moved between the sections.
 */
class LabelSelectionItem private constructor(var itemType: Int, val title: String?, val label: ChannelTag?) {

    constructor(itemType: Int, title: String) : this(itemType, title, null)

    constructor(itemType: Int, label: ChannelTag) : this(itemType, null, label)
}
