package co.lanrozo.module.quran.detail.ui

import com.bravevan.quran.model.SuraAyah

/**
 * What the Mushaf page's verse sheet ([co.lanrozo.module.quran.detail.ui.view.QuranActionBottomSheet]
 * built with this listener) tells the pager: the verse it shows is checked (highlighted) or
 * unchecked, every selection is dropped, the sheet moved to another verse, or the verse's bookmark
 * changed.
 */
interface QuranToolBottomSheetListener {
    fun onCheckVerse(sura: Int, ayah: Int)

    fun onUnCheckVerse(sura: Int, ayah: Int)

    fun onUnCheckAll()

    fun onNextPrevious(sura: Int, ayah: Int)

    fun onBookmarkChanged(ayah: SuraAyah, isBookmark: Boolean)
}
