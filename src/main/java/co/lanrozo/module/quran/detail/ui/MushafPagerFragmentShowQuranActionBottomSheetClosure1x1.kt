/*
 * A suspend callback that opens the verse action bottom sheet for one verse and then records
 * analytics for the tap. The sheet is created, stored on the fragment, given its source,
 * translation flag and location, and shown in the child fragment manager before any analytics run.
 */
package co.lanrozo.module.quran.detail.ui

import app.quran.analytics.QuranAnalytics
import co.rendavo.android.analytics.FA
import co.rendavo.android.module.quran.model.QuranSetting
import co.lanrozo.module.quran.detail.ui.view.QuranActionBottomSheet
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.model.QuranVerse
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import kotlinx.coroutines.CoroutineScope

internal class MushafPagerFragmentShowQuranActionBottomSheetClosure1x1(
    private val fragment: MushafPagerFragment,
    private val quranDetailEntity: QuranDetailEntity,
    private val quranVerse: QuranVerse?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The new sheet replaces the fragment's stored one, and VerseActionSheetListener later
        // reads that stored sheet for its location.
        fragment.quranActionBottomSheet = QuranActionBottomSheet.newInstance(quranDetailEntity, fragment.getSourceType(), false, true, QuranSetting.isDarkModeEnabled(fragment.requireContext()))
        val bottomSheet = fragment.quranActionBottomSheet
        bottomSheet.setSourceType(fragment.launchSource)
        bottomSheet.setTranslationEnabled(fragment.isShowTranslation())
        bottomSheet.setLocation(FA.EVENT_LOCATION.s_LQU110A.value)
        bottomSheet.show(fragment.childFragmentManager, "")

        val chapterNumber = quranDetailEntity.chapterId.toString()
        // When quranVerse is null, Kotlin's toString on the null value gives the text "null", so
        // analytics receive that string instead of failing.
        val verseId = quranVerse?.verseId.toString()
        QuranAnalytics.trackAyahTextClick(chapterNumber, verseId)
        val ayahNumber = quranVerse?.verseId.toString()
        // The login check is reduced to the enum's status value for the book-view log.
        val mUserStatus = if (fragment.getUserManager().isLogin) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status
        QuranAnalytics.logVerseMushafBookView(
            fragment.getPageSource(),
            mUserStatus,
            quranDetailEntity.chapterId.toString(),
            quranVerse?.verseId.toString(),
            ayahNumber
        )
    }
}
