package f5

import co.lanrozo.module.quran.detail.ui.helpers.ChannelSelectionListener

/**
 * Draws ayah highlights of one kind or another on a mushaf page.
 */
interface AyahHighlighter {
    fun highlight(sura: Int, ayah: Int, type: ChannelSelectionListener, scrollToAyah: Boolean)

    fun clear(type: ChannelSelectionListener)

    /** Highlights the ayahs of [ayahKeys] ("sura:ayah") that lie on [page]. */
    fun highlightRange(page: Int, ayahKeys: Set<String>, type: ChannelSelectionListener)

    fun removeHighlight(sura: Int, ayah: Int, type: ChannelSelectionListener)
}
