/*
 * Handles the taps from the verse action bottom sheet on the mushaf pager by passing the work to
 * the fragment it was built with. Each handler reads the tapped QuranDetailEntity, then changes
 * fragment or view-model state or opens another screen, and most also log analytics with chapter
 * and verse ids as strings. The fragment is the shared state: selection mode, bookmarks, the
 * current playlist and the media player are all reached through its members. Playback builds its
 * list on the IO dispatcher and switches back to Main before it touches the fragment.
 */
package co.lanrozo.module.quran.detail.ui

import android.net.Uri
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ToastUtils2
import co.lanrozo.module.quran.detail.ui.helpers.ChannelSelectionListener
import co.lanrozo.module.quran.detail.ui.view.QuranActionBottomSheet
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.model.QuranVerse
import com.bravevan.quran.model.SuraAyah
import com.blankj.utilcode.util.ActivityUtils
import com.sylalor.android.R
import com.sylalor.android.analytics.dataanalytics.enum_.QuranFavorite
import com.sylalor.android.analytics.dataanalytics.enum_.QuranPageType
import com.sylalor.android.analytics.dataanalytics.enum_.QuranUserStatus
import com.sylalor.android.analytics.dataanalytics.model.SC
import app.quran.analytics.QuranAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps a strong reference to the fragment. Handlers that use context!! or requireContext() need
 * the fragment to still be attached when they run.
 */
internal class MushafPagerFragmentBottomSheetActionListener(private val fragment: MushafPagerFragment) : QuranActionBottomSheet.QuranActionListener {
    override fun onCloseClicked() {
        fragment.quranActionBottomSheet.dismiss()
        // The sheet is dismissed before selection mode ends, so the close tap leaves both the
        // sheet and the selection.
        fragment.exitSelectionMode()
    }

    override fun onFavoriteClicked(quranDetailEntity: QuranDetailEntity) {
        fragment.exitSelectionMode()
        // Logged-out users are only sent to login. Nothing is toggled, shown or logged for them.
        if (!fragment.accountRepo.isLoggedIn()) {
            co.rendavo.android.util.JsonUtils.openLogin(ActivityUtils.getTopActivity(), false, null)
        } else {
            // The negated flag is passed before the entity is flipped, so the fragment, the entity
            // and the view model all end up with the same new state. For example, isBookmark false
            // leads to handleBookmarkOf(..., true, true), then the entity becomes true, then
            // bookmark(..., true).
            fragment.handleBookmarkOf(SuraAyah(quranDetailEntity.chapterId, quranDetailEntity.verseId), !quranDetailEntity.isBookmark, true)
            quranDetailEntity.isBookmark = !quranDetailEntity.isBookmark
            fragment.quranViewModel.bookmark(quranDetailEntity.chapterId, quranDetailEntity.verseId, quranDetailEntity.isBookmark)
            if (quranDetailEntity.isBookmark) {
                ToastUtils2.showToast(fragment.getString(R.string.quran_detail_favorite_toast))
            } else {
                ToastUtils2.showToast(fragment.getString(R.string.quran_detail_unfavorite_toast))
            }
            QuranAnalytics.logMushafFavoriteSheet(quranDetailEntity.chapterId.toString(), quranDetailEntity.verseId.toString(), quranDetailEntity.isBookmark)
            // This branch runs only for logged-in users, so status always resolves to LOGIN here.
            val status = if (fragment.accountRepo.isLoggedIn()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status
            QuranAnalytics.trackFavoriteVerseFromMushaf(
                readingMode = fragment.getReadingModeNameOf(),
                accountStatus = status,
                favoriteStatus = if (quranDetailEntity.isBookmark) QuranFavorite.FAVORITED.favorite else QuranFavorite.NOTFAVORITED.favorite,
                sura = quranDetailEntity.chapterId.toString(),
                ayahStartPosition = quranDetailEntity.verseId.toString(),
                ayahCount = quranDetailEntity.verseId.toString()
            )
        }
    }

    override fun onImageClicked(quranDetailEntity: QuranDetailEntity) {
        QuranAnalytics.trackMushafImageSheetClick(quranDetailEntity.chapterId.toString(), quranDetailEntity.verseId.toString())
        QuranAnalytics.logImageVerseMenuMushaf(
            fragment.getReadingModeNameOf(),
            if (fragment.accountRepo.isLoggedIn()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
            quranDetailEntity.chapterId.toString(),
            quranDetailEntity.verseId.toString(),
            quranDetailEntity.verseId.toString()
        )
        // context!! throws if the fragment has no context. The share editor gets only the chapter
        // and verse ids, plus the bottom-sheet location value.
        ActivityNavigator.openQuranShareEdit(fragment.context!!, QuranVerse(chapterId = quranDetailEntity.chapterId, verseId = quranDetailEntity.verseId), SC.LOCATION.QURAN_BOTTOM_SHEET.value)
    }

    override fun onPlayClicked(quranDetailEntity: QuranDetailEntity) {
        QuranAnalytics.trackMushafPlayClick(quranDetailEntity.chapterId.toString(), quranDetailEntity.verseId.toString())
        QuranAnalytics.logPlayVerseMenuMushaf(
            fragment.getReadingModeNameOf(),
            if (fragment.accountRepo.isLoggedIn()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
            quranDetailEntity.chapterId.toString(),
            quranDetailEntity.verseId.toString(),
            quranDetailEntity.verseId.toString()
        )
        // GlobalScope is not tied to the fragment's lifecycle. That is why the Main block checks
        // isAdded and view before it uses the result.
        GlobalScope.launch(Dispatchers.IO) {
            // createPlayList runs off the main thread and may return null, as the null check below
            // shows.
            val newPlayList = fragment.createPlayList(quranDetailEntity.verseId, quranDetailEntity)
            withContext(Dispatchers.Main) {
                // The page may have been left while the list was being built.
                if (!fragment.isAdded || fragment.view == null) return@withContext
                // The new list is stored even when it is null.
                fragment.currentPlayList = newPlayList

                // Highlight the starting ayah, except in suras 1 and 9
                if (newPlayList != null && newPlayList.index == 0) {
                    val quranVerse = newPlayList.obtainCurrentItem()!!.media
                    val sura = quranVerse?.chapterId
                    if (sura != 1 && sura != 9) {
                        fragment.highlightAyahOf(sura!!, quranVerse?.verseId!!, ChannelSelectionListener.AUDIO)
                    }
                }
                // A player that is still playing is stopped and recreated, so startPlayback begins
                // the new list on a fresh player.
                if (fragment.mediaPlayer.isPlaying) {
                    fragment.mediaPlayer.stop()
                    fragment.recreateMediaPlayer()
                }
                fragment.startPlayback(newPlayList)
            }
        }
    }

    override fun onAskQuranClicked(quranDetailEntity: QuranDetailEntity) {
        val config = fragment.remoteConfig.getAiConfig()
        // A null AI config counts as "login not required", because of the == true check.
        if (config?.askQuranRequireLogin == true && !fragment.accountRepo.isLoggedIn()) {
            ActivityNavigator.openLoginPage(fragment.requireContext())
        } else {
            // Without a config the template falls back to an empty string, so the opened URL is
            // empty too.
            val askQuranChat = fragment.remoteConfig.getAiConfig()?.askQuranChat ?: ""
            val encodedOriginal = Uri.encode(quranDetailEntity.original)
            // Every occurrence of the placeholder is replaced with the URI-encoded verse text. For
            // example, a template "...?q={encodedOriginal}" with the text "a b" gives
            // "...?q=a%20b".
            val targetUrl = askQuranChat.replace("{encodedOriginal}", encodedOriginal)
            ActivityNavigator.openWebview(fragment.requireContext(), "", targetUrl, false)
        }
    }

    override fun onDismissed(quranDetailEntity: QuranDetailEntity, isTafsirAreaExit: Boolean, tafsirLoadingStatus: String) {
        // The entity's selected flag is cleared before the fragment leaves selection mode.
        quranDetailEntity.isSelected = false
        fragment.exitSelectionMode()
        // A tafsir-area exit logs two events that carry the tafsir loading status. Any other
        // dismissal logs only the general mushaf exit.
        if (isTafsirAreaExit) {
            QuranAnalytics.trackTafsirAreaExitClick(tafsirLoadingStatus)
            QuranAnalytics.trackTafsirMenuClose(
                loginStatus = fragment.getLoginStatusOf(),
                position = quranDetailEntity.chapterId.toString(),
                ayahCount = quranDetailEntity.verseId.toString(),
                entrance = SC.LOCATION.QURAN_LIST_PAGE.value,
                pageType = QuranPageType.MUSHAF.type,
                tafsirType = tafsirLoadingStatus,
                readingMode = fragment.getReadingModeNameOf()
            )
        } else {
            QuranAnalytics.trackMushafExit()
        }
    }

    override fun onTafsirClicked(quranDetailEntity: QuranDetailEntity) {
        // This handler only logs analytics. It opens no tafsir view itself.
        QuranAnalytics.logMushafTafsirSheetClick()
        QuranAnalytics.logTafsirVerseMenuClick(
            if (fragment.accountRepo.isLoggedIn()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
            quranDetailEntity.chapterId.toString(),
            quranDetailEntity.verseId.toString(),
            QuranPageType.MUSHAF.type,
            quranDetailEntity.verseId.toString(),
            fragment.getReadingModeNameOf(),
        )
    }

    override fun onLastReadClicked(quranDetailEntity: QuranDetailEntity) {
        val lastReadTime = fragment.quranDetailRepo.getLastReadTime()
        // The time elapsed since the stored last-read time is reported in whole seconds through
        // integer division. For example, 125,400 ms becomes 125.
        val duration = System.currentTimeMillis() - lastReadTime
        fragment.quranViewModel.lastRead(quranDetailEntity.chapterId, quranDetailEntity.verseId, (duration / 1000).toInt())
        // The toast argument is the chapter name, a space, then the verse id.
        ToastUtils2.showToast(fragment.getString(R.string.quran_detail_last_read_toast, quranDetailEntity.chapterName + " " + quranDetailEntity.verseId))
        // The stored time is reset only after reporting, so the next call measures from this one.
        fragment.quranDetailRepo.setLastReadTime(System.currentTimeMillis())
    }

    override fun onCopyClicked(quranDetailEntity: QuranDetailEntity) {
        // The entity's shareText goes to ShareUtils.shareText. context!! throws if the fragment
        // has no context.
        ShareUtils.shareText(fragment.context!!, quranDetailEntity.shareText)
        QuranAnalytics.trackMushafCopyClick(quranDetailEntity.chapterId.toString(), quranDetailEntity.verseId.toString())
        QuranAnalytics.logMushafCopyVerseMenuClick(
            fragment.getReadingModeNameOf(),
            if (fragment.accountRepo.isLoggedIn()) QuranUserStatus.LOGIN.status else QuranUserStatus.NOTLOGIN.status,
            quranDetailEntity.chapterId.toString(),
            quranDetailEntity.verseId.toString(),
            quranDetailEntity.verseId.toString()
        )
    }

}
