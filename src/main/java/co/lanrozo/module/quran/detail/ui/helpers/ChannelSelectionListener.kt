package co.lanrozo.module.quran.detail.ui.helpers

/**
 * The kind of an ayah highlight on a mushaf page (and the scroll request of a highlight call):
 * the user's selection, the bookmark, the ayah being played, or none (clear).
 */
enum class ChannelSelectionListener { SELECTION, BOOKMARK, AUDIO, CLEAR }
