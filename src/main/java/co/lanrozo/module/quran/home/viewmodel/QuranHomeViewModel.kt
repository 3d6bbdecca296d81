/*
 * Backs the Quran home screen by loading the sura and juz lists, turning the favorite repo's
 * bookmarks into home list items and deriving last-read text, all published through LiveData. The
 * constructor calls refreshHomeItems, which loads the lists on IO and then, on Main, attaches the
 * bookmarks source so each emission is mapped on IO. refreshLastRead attaches the last-read source
 * in the same way and clears isLoading on every emission, so the true set by refreshHomeItems
 * stays until that source emits. Bookmark and last-read results are also written through
 * detailRepo, and updateQuranWidget is posted after each bookmark change.
 */
package co.lanrozo.module.quran.home.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import co.lanrozo.module.homepage.ui.itemBinders.RetryItem
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo
import co.lanrozo.module.quran.home.data.QuranHomeRepo
import co.lanrozo.module.quran.home.data.QuranLastReadRepo
import co.lanrozo.module.quran.home.data.entity.QuranHomeFavoriteEntity
import co.lanrozo.module.quran.home.data.entity.QuranHomeJuzEntity
import co.lanrozo.module.quran.home.data.entity.QuranHomeSuraEntity
import co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity
import com.bravevan.quran.entity.QuranDetailReadMode
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranLastReadWidget
import com.bravevan.quran.model.QuranVerseLastRead
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quran.display.PageStore

class QuranHomeViewModel(
    private val homeRepo: QuranHomeRepo,
    private val favoriteRepo: QuranFavoriteRepo,
    private val detailRepo: QuranDetailRepo,
    private val lastReadRepo: QuranLastReadRepo,
    private val quranInfo: PageStore
) : BaseViewModel() {

    val suras = MutableLiveData<List<QuranHomeSuraEntity>>()
    val juzList = MutableLiveData<List<QuranHomeJuzEntity>>()
    /**
     * Holds either the single RetryItem placeholder or the favorites sorted newest first.
     */
    val homeItems = MediatorLiveData<List<Any>>()
    val lastRead = MediatorLiveData<QuranVerseLastRead>()
    val lastReadEntity = MutableLiveData<QuranDetailLastReadEntity>()
    val lastReadTitle: MutableLiveData<String> = MutableLiveData()
    val lastReadSubtitle: MutableLiveData<String> = MutableLiveData()
    val bookmarks = MutableLiveData<List<QuranDetailLastReadEntity>>()
    val loginState = MutableLiveData<String>()
    val readModeLocationData: MutableLiveData<String> = MutableLiveData()
    val hasBookmarks = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    var hasFavorites = MutableLiveData<Boolean>()
    var updateQuranWidget = MutableLiveData<Boolean>()

    /**
     * Placeholder list item shown whenever there are no bookmarks.
     */
    private val quranHomeItem = RetryItem(0)

    init {
        refreshHomeItems()
    }

    /**
     * Every read mode other than PAGE_MODE maps to the list-page location value.
     */
    private fun getReadModeLocation(): String {
        return if (detailRepo.getReadMode() == QuranDetailReadMode.PAGE_MODE) {
            SC.LOCATION.QURAN_BOOK_PAGE.value
        } else {
            SC.LOCATION.QURAN_LIST_PAGE.value
        }
    }

    fun refreshHomeItems() {
        // Returns before isLoading is touched, so the call from init does nothing if the manager
        // is not ready yet, and the method must be called again later.
        if (!UmmaQuranManager.instance.isInitialized()) {
            return
        }

        isLoading.postValue(true)

        GlobalScope.launch(Dispatchers.IO) {
            suras.postValue(homeRepo.getSuraList())
            juzList.postValue(homeRepo.getJuzList())

            favoriteRepo.refresh()

            // LiveData observers are added and removed on the main thread only.
            withContext(Dispatchers.Main) {
            // MediatorLiveData throws if the same source is added again with a different observer,
            // so the old registration is removed before each new one.
            homeItems.removeSource(favoriteRepo.bookmarksLiveData)
            homeItems.addSource(favoriteRepo.bookmarksLiveData) {

                // The mapping below leaves the main thread, so every result is sent with
                // postValue.
                GlobalScope.launch(Dispatchers.IO) {

                    // A null or empty bookmark list saves an empty list, shows the placeholder and
                    // flags the widget for update.
                    if (it == null || it.isEmpty()) {
                        detailRepo.saveBookmarks(emptyList())
                        homeItems.postValue(listOf(quranHomeItem))
                        hasFavorites.postValue(false)
                        updateQuranWidget.postValue(true)
                        return@launch
                    }

                    val verseBookmarks = UmmaQuranManager.instance.getAllVersesAlreadyMarked(it)
                    // Missing fields fall back to chapter 1, verse 1, empty text and timestamp 1L.
                    // With timestamps 5, null and 9, the sorted order is 9, 5, then the defaulted
                    // entry.
                    val favorites = verseBookmarks.map { bookmark ->
                        QuranHomeFavoriteEntity(
                            chapterId = bookmark.chapterId ?: 1,
                            verseId = bookmark.verseId ?: 1,
                            chapterName = bookmark.chapterName ?: "",
                            original = bookmark.originalText,
                            transliteration = bookmark.translationSymbolText
                                ?: "",
                            translation = bookmark.translationText ?: "",
                            titleUnicode = bookmark.titleUniCode
                                ?: "",
                            timestamp = bookmark.timestamp
                                ?: 1L
                        )
                    }

                    // The marked-verse lookup can return nothing even for a non-empty bookmark
                    // list, so this case needs its own placeholder branch.
                    if (favorites.isEmpty()) {
                        detailRepo.saveBookmarks(emptyList())
                        homeItems.postValue(listOf(quranHomeItem))
                        hasFavorites.postValue(false)
                    } else {
                        // The saved list and the displayed list are sorted the same way, newest
                        // timestamp first.
                        detailRepo.saveBookmarks(favorites.sortedByDescending { bookmark -> bookmark.timestamp })
                        homeItems.postValue(favorites.sortedByDescending { bookmark -> bookmark.timestamp })
                        hasFavorites.postValue(true)
                    }

                    updateQuranWidget.postValue(true)
                    return@launch
                }
            }
            }
        }
    }

    fun refreshLastRead() {

        lastReadRepo.refreshForUser()

        // Detaching before attaching keeps one observer on the last-read source across repeated
        // calls.
        lastRead.removeSource(lastReadRepo.getLastRead())
        val data = lastReadRepo.getLastRead()
        lastRead.addSource(data) {
            // With no last read, the widget gets chapter 0, a "-" name and zero page and verse,
            // and both text fields show "-".
            if (it == null) {
                detailRepo.saveLastReadWidget(
                    QuranLastReadWidget(0, "-", 0, 0)
                )

                lastRead.postValue(null)
                lastReadTitle.postValue("-")
                lastReadSubtitle.postValue("-")
            } else {
                val chapterNumber = it.chapterId ?: 1
                val verseNumber = it.verseId ?: 1
                val chapter = UmmaQuranManager.instance.getChapterById(chapterNumber)
                // The page comes from PageStore for the chapter and verse, after each has
                // defaulted to 1 when null.
                val page = quranInfo.getPageNumber(chapterNumber, verseNumber)
                val chapterName = chapter?.transliteration ?: ""

                detailRepo.saveLastReadWidget(
                    QuranLastReadWidget(
                        chapterNumber,
                        chapterName,
                        page,
                        verseNumber
                    )
                )

                lastRead.postValue(it)
                // For a chapter transliterated "Yasin" and verse 12, the title becomes "Yasin:
                // 12".
                lastReadTitle.postValue(
                    String.format(
                        "%s: %d",
                        chapterName,
                        verseNumber
                    )
                )
                lastReadSubtitle.postValue(chapter?.original ?: "")
            }
            // This runs in both branches, so any last-read emission ends the loading state.
            isLoading.postValue(false)
        }

    }

    fun refreshUserState(isLoggedIn: String) {
        // Reads detailRepo on the caller's thread. A null entity leaves the previously posted
        // lastReadEntity unchanged.
        val lastReadEntity = detailRepo.getLastReadEntity()

        if (lastReadEntity != null) {
            this@QuranHomeViewModel.lastReadEntity.postValue(lastReadEntity)
        }

        // Both values are posted, so an observer may see only the later one, which reflects
        // whether the list is non-empty.
        hasBookmarks.postValue(false)
        val bookmarks = detailRepo.getLastReadList()
        hasBookmarks.postValue(bookmarks.isNotEmpty())
        this@QuranHomeViewModel.bookmarks.postValue(bookmarks)
        loginState.postValue(isLoggedIn)
        readModeLocationData.postValue(getReadModeLocation())
    }

    fun bookmark(chapterId: Int, verseId: Int, isBookmark: Boolean) {
        // Runs on the default dispatcher in GlobalScope, so the call is not cancelled when this
        // view model is cleared.
        GlobalScope.launch {
            favoriteRepo.bookMark(chapterId, verseId, isBookmark)
        }
    }

    companion object
}
