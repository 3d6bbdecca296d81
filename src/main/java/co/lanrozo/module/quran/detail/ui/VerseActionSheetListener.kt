/*
 * Handles the verse action sheet's back, next and previous actions for the Mushaf page. Next and
 * previous first dismiss the sheet when the fragment asks for it. They then compute the
 * neighbouring chapter and verse, using the repository's verse counts at chapter edges. Next, they
 * log analytics for both the target verse and the current verse. Finally, they move the fragment's
 * selection to the target. Back only logs tafsir analytics.
 */
package co.lanrozo.module.quran.detail.ui

import app.quran.analytics.QuranAnalytics
import co.lanrozo.module.quran.detail.ui.view.QuranActionBottomSheet
import com.bravevan.quran.entity.QuranDetailEntity
import com.sylalor.android.analytics.dataanalytics.enum_.QuranPageType

class VerseActionSheetListener internal constructor(private val fragment: MushafPagerFragment) : QuranActionBottomSheet.ActionListener {

    override fun onTafsirBack(quranDetailEntity: QuranDetailEntity, tafsirStatus: String) {
        // The popup log gets only the status, while the menu log below adds the page name, the
        // current ids, the Mushaf type and the page source.
        QuranAnalytics.logTafsirPopupBack(tafsirStatus)

        fragment.run {
            val pageName = getPageName()
            val verseID = quranDetailEntity.verseId.toString()
            val chapterID = quranDetailEntity.chapterId.toString()
            val pageType = QuranPageType.MUSHAF.type
            val mPageSource = getPageSource()
            QuranAnalytics.logBackTafsirMenu(pageName, chapterID, verseID, pageType, tafsirStatus, mPageSource)
        }
    }

    override fun onNextVerse(quranDetailEntity: QuranDetailEntity) {
        // Dismissal happens before the repository lookup and the logging, and only when the
        // fragment's flag is set.
        if (fragment.shouldDismissActionSheet) {
            fragment.dismissActionSheetIfExistDelay()
        }

        val mQuranRepo = fragment.quranRepo
        var chapterId = quranDetailEntity.chapterId
        var versesId = quranDetailEntity.verseId
        val maxVerse = mQuranRepo.getVerseCount(quranDetailEntity.chapterId)
        // The count rolls over past the chapter's last verse. If getVerseCount(3) returns 200,
        // then 3:200 becomes 4:1 while 3:5 becomes 3:6. The comparison uses the entity's own verse
        // id, so any value other than the count is simply incremented.
        if (maxVerse == quranDetailEntity.verseId) {
            chapterId = quranDetailEntity.chapterId + 1
            versesId = 1
        } else {
            versesId = quranDetailEntity.verseId + 1
        }
        val mActionBottomSheet = fragment.quranActionBottomSheet
        val mLocation = mActionBottomSheet.getLocation()

        // This log uses the target ids computed above, while the menu log below sends the current
        // entity's ids.
        QuranAnalytics.logNextAyahPopupClick(mLocation, chapterId.toString(), versesId.toString())

        fragment.run {
            val pageName = getPageName()
            val verseID = quranDetailEntity.verseId.toString()
            val chapterID = quranDetailEntity.chapterId.toString()
            val pageType = QuranPageType.MUSHAF.type
            val location = quranActionBottomSheet.getLocation()
            val mPageSource = getPageSource()
            QuranAnalytics.logNextTafsirMenuClick(pageName, chapterID,
                    verseID, verseID, pageType, location, mPageSource)
        }

        fragment.updateSelection(chapterId, versesId)
    }

    override fun onPreviousVerse(quranDetailEntity: QuranDetailEntity) {
        // Verse 1 of chapter 1 returns before any dismissal or logging, so the action does nothing
        // at the start of the text.
        if (quranDetailEntity.chapterId == 1 && quranDetailEntity.verseId == 1) return
        if (fragment.shouldDismissActionSheet) {
            fragment.dismissActionSheetIfExistDelay()
        }

        val mQuranRepo = fragment.quranRepo
        var chapterId: Int
        var versesId: Int
        // On verse 1, moves to the last verse of the previous chapter, using that chapter's verse
        // count. Verse 1 of chapter 1 has no previous verse and returns above.
        if (quranDetailEntity.verseId == 1) {
            // For example, 4:1 with getVerseCount(3) returning 200 targets 3:200, while 4:7
            // targets 4:6.
            versesId = mQuranRepo.getVerseCount(quranDetailEntity.chapterId - 1)
            chapterId = quranDetailEntity.chapterId - 1
        } else {
            versesId = quranDetailEntity.verseId - 1
            chapterId = quranDetailEntity.chapterId
        }

        // This is logged with the target ids, while the menu log below sends the current ids.
        QuranAnalytics.logPrevAyahPopupClick(fragment.quranActionBottomSheet.getLocation(), chapterId.toString(), versesId.toString())

        fragment.run {
            val pageName = getPageName()
            val verseID = quranDetailEntity.verseId.toString()
            val chapterID = quranDetailEntity.chapterId.toString()
            val pageType = QuranPageType.MUSHAF.type
            val location = quranActionBottomSheet.getLocation()
            val mPageSource = getPageSource()
            QuranAnalytics.logPrevTafsirMenu(pageName, chapterID, verseID, verseID, pageType, location, mPageSource)
        }
        // The selection moves only after all logging, using the computed target.
        fragment.updateSelection(chapterId, versesId)
    }
}
