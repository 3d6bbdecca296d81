/*
 * Handles the previous and next ayah taps from the action sheet. Each tap leaves selection mode if
 * it is active, works out the neighbouring verse across sura boundaries, and asks the fragment to
 * play it through playNextPreviousOf. Analytics are then logged with that target position rather
 * than the tapped one. The verse count per sura comes from the fragment's view model.
 */
package co.lanrozo.module.quran.detail.ui

import co.lanrozo.module.quran.detail.ui.view.QuranActionBottomSheet
import com.bravevan.quran.entity.QuranDetailEntity
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import app.quran.analytics.QuranAnalytics

internal class VerseNavigationListener(private val fragment: MushafPagerFragment) : QuranActionBottomSheet.OnAyahActionListener {

    override fun onPreviousAyah(quranDetailEntity: QuranDetailEntity) {
        if (fragment.isSelectionActive()) {
            fragment.exitSelectionMode()
        }
        var id = quranDetailEntity.verseId
        var sura = quranDetailEntity.chapterId
        // At verse 1 the previous ayah is the last verse of the sura before. For example, sura 3
        // verse 1 becomes sura 2 with id set to getVerseCount(2).
        if (quranDetailEntity.verseId == 1) {
            sura--
            id = fragment.quranViewModel.getVerseCount(sura)
        } else {
            id--
        }
        fragment.playNextPreviousOf(sura, id)

        // Here sura and id already hold the target position.
        QuranAnalytics.trackPreviousAyahMushafClick(sura.toString(), id.toString())
        QuranAnalytics.logPopupPreviousMushaf(
            fragment.getReadingModeNameOf(),
            if (fragment.accountRepo.isLoggedIn()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
            sura.toString(),
            id.toString(),
        )
    }

    override fun onNextAyah(quranDetailEntity: QuranDetailEntity) {
        if (fragment.isSelectionActive()) {
            fragment.exitSelectionMode()
        }
        val count = fragment.quranViewModel.getVerseCount(quranDetailEntity.chapterId)
        var id = quranDetailEntity.verseId
        var sura = quranDetailEntity.chapterId
        // At the last verse the next ayah is verse 1 of the next sura. For example, verse 7 of a
        // sura with a count of 7 becomes verse 1 of the following sura.
        if (quranDetailEntity.verseId == count) {
            sura++
            id = 1
        } else {
            id++
        }
        fragment.playNextPreviousOf(sura, id)

        // Both events are logged with the computed target, after playback has been requested.
        QuranAnalytics.logBottomSheetMushafNextClick(sura.toString(), id.toString())
        QuranAnalytics.logBottomSheetOpen(
            fragment.getReadingModeNameOf(),
            if (fragment.accountRepo.isLoggedIn()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
            sura.toString(),
            id.toString(),
        )
    }

}
