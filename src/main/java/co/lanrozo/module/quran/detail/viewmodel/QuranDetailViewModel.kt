/*
 * Holds the Quran detail screen's state as LiveData and fills it from the detail, favorite and
 * last-read repositories and from UmmaQuranManager. A chapter load runs through
 * initVerseListByChapterId. It maps each verse to a QuranDetailEntity with its bookmark flag,
 * marks the target verse, and posts the list, chapter title and scroll target. List scrolling and
 * book paging report back through onListScrollStateIdleListener and postSelectedPage, which keep
 * the Juz and page labels current. Last-read progress is saved either from the current page or
 * from a given entity, and both paths then post true to updateQuranWidget. getListJuz has to
 * finish before a list load, because allJuzList starts empty and the first-Juz-aya flags come from
 * it.
 */
package co.lanrozo.module.quran.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import quranpage.QuranPageInfo
import app.quran.QuranDetailMapper
import co.rendavo.android.player.PlayerMode
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo
import co.lanrozo.module.quran.home.data.QuranLastReadRepo
import co.lanrozo.module.quran.home.data.entity.QuranHomeJuzEntity
import com.bravevan.quran.entity.QuranDetailEntity
import co.lanrozo.module.quran.detail.data.entity.QuranDetailLastReadEntity
import com.bravevan.quran.entity.QuranDetailReadMode
import com.bravevan.quran.manager.UmmaQuranManager
import com.bravevan.quran.model.QuranChapter
import com.bravevan.quran.model.QuranVerse
import com.bravevan.quran.model.SuraAyah
import com.bravevan.quran.model.SurahAyahPosition
import com.sylalor.android.analytics.dataanalytics.model.SC
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The three repositories arrive through the constructor. The init block reads the stored read mode
 * twice, so firstReadMode keeps the mode the ViewModel was created with, while curSelectedMode
 * follows setCurSelectedMode.
 */
class QuranDetailViewModel constructor(
    private val quranDetailRepo: QuranDetailRepo,
    private val quranFavoriteRepo: QuranFavoriteRepo,
    private val quranLastReadRepo: QuranLastReadRepo
) : BaseViewModel() {

    val curSelectedChapter = MutableLiveData<String>()
    val firstReadMode = MutableLiveData<QuranDetailReadMode>() // 保存第一次进入的阅读模式
    val curSelectedMode = MutableLiveData<QuranDetailReadMode>()  // 当前选中阅读模式
    val curSelectedJuzEn = MutableLiveData<String>()
    val curSelectedJuzOriginal = MutableLiveData<String>()
    /**
     * Starts with a default QuranPageInfo, so the !! reads of this value find something before any
     * page has been posted.
     */
    val curSelectedPage = MutableLiveData<QuranPageInfo>(QuranPageInfo())
    val currentQuranDetailEntity = MutableLiveData<QuranDetailEntity>()
    /**
     * Read once at construction and never refreshed afterward.
     */
    val allChapterList = quranDetailRepo.getChapters()

    /**
     * Stays empty until getListJuz runs; while it is empty, checkIsFirstJuzAya returns false for
     * every verse.
     */
    var allJuzList = listOf<QuranHomeJuzEntity>()
    var updateQuranWidget = MutableLiveData<Boolean>()
    val isShowVerseList = MutableLiveData(false)
    val isJuzPage = MutableLiveData(false) // 判断等下是点击Juz 或是 点击Surah
    var isFromHome = true
    var isOnNextPreviousSelection: Boolean = false
    val isFromSetting = MutableLiveData<Boolean>()
    val prevPosition = MutableLiveData<SurahAyahPosition>()
    val nextPosition = MutableLiveData<SurahAyahPosition>()
    /**
     * Fetched once at construction; the page lookups further down call UmmaQuranManager.getPages()
     * again instead of using this list.
     */
    private val allPageList = UmmaQuranManager.getPages()
    val allPageSize = allPageList.size
    var inOnPlayBookView = false

    val quranListItems = MutableLiveData<List<QuranDetailEntity>>()
    val quranListScrollToVerse = MutableLiveData<Int>()
    val quranPlayingPosition = MutableLiveData<Int>()

    /**
     * Both calls read the same stored mode, so firstReadMode and curSelectedMode start out equal.
     */
    init {
        loadCurSelectedMode()
        loadFirstReadMode()
    }

    /**
     * Linear scan over allJuzList. A verse at chapter 2, verse 142 returns true only if some entry
     * has startChapterId 2 and startVerseNumber 142.
     */
    private fun checkIsFirstJuzAya(chapId: Int, verseId: Int): Boolean {
        for (juz in allJuzList) {
            if (juz.startChapterId == chapId && juz.startVerseNumber == verseId) {
                return true
            }
        }
        return false
    }

    /**
     * Receives the list index where scrolling stopped and ignores an unset or empty list and any
     * index that is negative or out of range. For index 5 in a list of 7, the item's Juz and
     * chapter labels are posted. The page is re-posted only when its pageId differs from the
     * current page, which also runs refreshChapterAndJuzInfo.
     */
    val onListScrollStateIdleListener: (Int) -> Unit = { listIndex ->
        val quranDetailEntitys = quranListItems.value
        if (quranDetailEntitys?.isNotEmpty() == true && quranDetailEntitys.size > listIndex && listIndex >= 0) {
            val quranDetailEntity = quranDetailEntitys[listIndex]
            postSelectedJuz(quranDetailEntity.juzId, quranDetailEntity.chapterId, quranDetailEntity.chapterName)
            if (quranDetailEntitys[listIndex].pageId != curSelectedPage.value!!.page) {
                // 处理view的刷新
                postSelectedPage(quranDetailEntitys[listIndex].pageId)
            }
        }
    }

    fun bookmark(chapterId: Int, verseId: Int, isBookmark: Boolean) {
        // Runs in GlobalScope, so the write is not tied to the ViewModel's lifecycle and the
        // caller does not wait for it to finish.
        GlobalScope.launch { quranFavoriteRepo.bookMark(chapterId, verseId, isBookmark) }
    }

    // 控制是章节列表还是经文
    val exchangeVerseListState: () -> Unit = {
        isShowVerseList.postValue(!isShowVerseList.value!!)
    }

    fun getChapter(chapterId: Int): QuranChapter {
        // Throws NullPointerException when the repository has no chapter for chapterId.
        return quranDetailRepo.getChapter(chapterId)!!
    }

    suspend fun getChapterVerse(chapterId: Int): List<QuranVerse> {
        return quranDetailRepo.getVerseListByChapterId(chapterId)
    }

    fun loadCurSelectedMode() {
        curSelectedMode.value = quranDetailRepo.getReadMode()
    }

    fun getQuranPlayerMode(): PlayerMode {
        return quranDetailRepo.getPlayerMode()
    }

    private fun getReadModeLocation(): String {
        // PAGE_MODE maps to the book-page location and every other mode maps to the list-page
        // location.
        return if (quranDetailRepo.getReadMode() == QuranDetailReadMode.PAGE_MODE) {
            SC.LOCATION.QURAN_BOOK_PAGE.value
        } else {
            SC.LOCATION.QURAN_LIST_PAGE.value
        }
    }

    fun getSelectedPage(chapterPosition: Int, verseId: Int) =
        UmmaQuranManager.getPageNumber(chapterPosition, verseId)

    suspend fun getVerse(chapterPosition: Int, verseId: Int): QuranVerse {
        // loadVerse takes the verse id first, so the arguments are passed in the reverse of this
        // method's own order.
        return UmmaQuranManager.loadVerse(verseId, chapterPosition)
    }

    fun getVerseCount(chapterId: Int): Int {
        return UmmaQuranManager.getVerseCount(chapterId)
    }

    fun isBookmarked(chapterPosition: Int, verseId: Int): Boolean {
        return quranFavoriteRepo.isBookmarked(chapterPosition, verseId)
    }

    fun lastRead(chapterId: Int, verseId: Int, duration: Int) {
        GlobalScope.launch {
            quranLastReadRepo.lastRead(chapterId, verseId, duration)
        }
    }

    internal fun postSelectedJuz(juzIndex: Int, chapterIndex: Int, chapName: String) {
        // For Juz 3 and chapter 2 named Al-Baqarah, the labels become "Juz 3" and "2: Al-Baqarah".
        curSelectedJuzEn.postValue("Juz $juzIndex") // use for list mode
        curSelectedJuzOriginal.postValue("$chapterIndex: $chapName")
    }

    /**
     * Uses setValue rather than postValue, so it must run on the main thread.
     * refreshChapterAndJuzInfo then reads the new page straight away.
     */
    fun postSelectedPage(page: Int, isFromList: Boolean = false) {
        curSelectedPage.value = QuranPageInfo(page, isFromList)
        refreshChapterAndJuzInfo()
    }

    fun postPlayingPosition(pos: Int) {
        quranPlayingPosition.postValue(pos)
    }

    /**
     * Falls back to chapter 1, verse 1 when no last-read entry is stored, and reloads that chapter
     * on the main dispatcher without marking any verse as playing.
     */
    fun refreshCurrPage() {
        val ayahPosition = quranDetailRepo.getLastReadEntity()
        val prevChapter = ayahPosition?.chapterId ?: 1
        val prevVerse = ayahPosition?.verseId ?: 1
        GlobalScope.launch(Dispatchers.Main) {
            initVerseListByChapterId(prevChapter, prevVerse, false)
        }
    }

    /**
     * Saves the mode before updating the LiveData and leaves firstReadMode unchanged.
     */
    fun setCurSelectedMode(mode: QuranDetailReadMode) {
        quranDetailRepo.setReadMode(mode)
        curSelectedMode.value = mode
    }

    fun setIsFromSetting(isFromSetting: Boolean) {
        this.isFromSetting.value = isFromSetting
    }

    fun setNextSuraAyah(suraAyah: SurahAyahPosition) {
        nextPosition.postValue(suraAyah)
    }

    fun setPrevSuraAyah(suraAyah: SurahAyahPosition) {
        prevPosition.postValue(suraAyah)
    }

    fun setQuranPlayerMode(mode: PlayerMode) {
        // No-op.
    }

    /**
     * Builds an entity for a single verse. A null verse gives empty texts, page 1 and Juz 1, and
     * the bookmark flag is read from the favorite repository.
     */
    fun setQuranDetailEntity(suraAyah: SuraAyah, verse: QuranVerse?) {
        val isBookmark = isBookmarked(suraAyah.sura, suraAyah.ayah)
        val juzId = verse?.juzId ?: 1
        val chapName = verse?.chapterName ?: ""

        currentQuranDetailEntity.postValue(
            QuranDetailEntity(
                verseId = suraAyah.ayah,
                original = verse?.originalText ?: "",
                transliteration = "transliteration",
                translation = verse?.translationText ?: "",
                chapterName = verse?.chapterName ?: chapName,
                chapterId = suraAyah.sura,
                isBookmark = isBookmark,
                pageId = verse?.pageId ?: 1,
                juzId = juzId,
                chapterNameOriginal = "chapterNameOriginal",
                isSelected = false,
                isPlaying = false,
                showAnimation = false,
                isDownloading = false,
                titleUnicode = ""
            )
        )
    }

    /**
     * Pages count from 1 while the list counts from 0, so page 3 reads index 2 and saves the
     * chapter and verse where that page starts, each defaulting to 1. A page of 0 or past the list
     * size skips the save, but the widget update is posted either way.
     */
    fun updateLastReadInBookMode() {
        val page = curSelectedPage.value!!.page
        // 注意这里实际索引是从0开始的，所以要减一，才是当前最后阅读的页数
        if (page <= UmmaQuranManager.getPages().size && page > 0) {
            val allCompose = UmmaQuranManager.getPages()[page - 1]
            val chapterId = allCompose.startChapterId ?: 1
            val verseId = allCompose.startVerseId ?: 1
            // culLastRead takes the verse id first, then the chapter id.
            culLastRead(verseId, chapterId, page)
        }
        updateQuranWidget.postValue(true)
    }

    private fun culLastRead( //  计算最后阅读逻辑
        verseId: Int,
        chapterId: Int,
        page: Int
    ) {
        // The saved chapter and verse come from the looked-up verse, not from the arguments, with
        // 1 as the fallback. The chapter names fall back to empty strings when getChapterById
        // returns null.
        val verse = UmmaQuranManager.getVerse(chapterId, verseId)
        val chapterInfo = UmmaQuranManager.getChapterById(chapterId)
        quranDetailRepo.saveLastRead(
            QuranDetailLastReadEntity(
                verseId = verse.verseId ?: 1,
                chapterId = verse.chapterId ?: 1,
                chapterName = chapterInfo?.transliteration ?: "",
                chapterNameOriginal = chapterInfo?.original ?: "",
                titleUnicode = chapterInfo?.titleInUnicode ?: "",
                readMode = getReadModeLocation(),
                pageId = page

            )
        )
    }

    /**
     * Saves the entity's position together with the current read-mode location; pageId falls back
     * to 0 when no page is set.
     */
    fun updateLastSeen(quranDetailEntity: QuranDetailEntity) {
        quranDetailRepo.saveLastRead(
            QuranDetailLastReadEntity(
                verseId = quranDetailEntity.verseId,
                chapterId = quranDetailEntity.chapterId,
                chapterName = quranDetailEntity.chapterName,
                chapterNameOriginal = quranDetailEntity.chapterNameOriginal,
                titleUnicode = quranDetailEntity.titleUnicode,
                readMode = getReadModeLocation(),
                pageId = curSelectedPage.value?.page ?: 0
            )
        )
        updateQuranWidget.postValue(true)
    }

    private fun loadFirstReadMode() {
        firstReadMode.value = quranDetailRepo.getReadMode()
    }

    private fun postSelectedChapter(chapName: String) {
        curSelectedChapter.postValue(chapName)
    }

    /**
     * Requires quranListItems to hold a list that contains the requested chapter and verse;
     * otherwise it throws. The matching item is flagged as selected in place, so the list already
     * posted also shows the change.
     */
    fun getQuranDetailEntity(suraAyah: SuraAyah): QuranDetailEntity {
        val handleVerseList =
            quranListItems.value!!.filter { it.chapterId == suraAyah.sura && it.verseId == suraAyah.ayah }
        handleVerseList[0].isSelected = true
        return handleVerseList[0]
    }

    /**
     * Has to finish before initVerseListByChapterId for the isFirstJuzAya flags to mark where each
     * Juz starts.
     */
    suspend fun getListJuz() {
        allJuzList = quranDetailRepo.getJuzList()
    }

    private fun setIsFirstJuzAya(entities: List<QuranDetailEntity>) {
        entities.forEach {
            it.isFirstJuzAya = checkIsFirstJuzAya(it.chapterId, it.verseId)
        }
    }

    /**
     * A chapterId of -1 returns at once without posting anything.
     */
    suspend fun initVerseListByChapterId(chapterId: Int, verseId: Int, isPlaying: Boolean) {
        if (chapterId == -1) {
            return
        }
        val chapterVerseRespons = quranDetailRepo.getVerseListByChapterId(chapterId)

        val currChapterVerseList = mutableListOf<QuranDetailEntity>()
        for (verseItem in chapterVerseRespons) {
            // These locals shadow the parameter only inside the loop, and the filter below uses
            // the chapterId argument again. A missing id becomes 0 for the bookmark lookup.
            val chapterId = verseItem.chapterId ?: 0
            val verseItemId = verseItem.verseId ?: 0
            currChapterVerseList.add(
                QuranDetailMapper.toDetailEntity(
                    verseItem, quranFavoriteRepo.isBookmarked(chapterId, verseItemId)
                )
            )
        }
        // An empty chapter skips the labels and the verse marking, but the empty list and the
        // scroll target are still posted.
        if (currChapterVerseList.isNotEmpty()) {
            // The last verse in the list supplies the chapter name and, in list mode, the Juz
            // label.
            postSelectedChapter(currChapterVerseList.last().chapterName)
            if (curSelectedMode.value == QuranDetailReadMode.LIST_MODE) {
                postSelectedJuz(
                    currChapterVerseList.last().juzId,
                    currChapterVerseList.last().chapterId,
                    currChapterVerseList.last().chapterName
                )
                GlobalScope.launch(
                    Dispatchers.Main,
                    block = QuranDetailViewModelInitVerseListByChapterIdClosure2(this, currChapterVerseList)
                )
            }
            // Finds the requested verse. While playing, it is flagged isPlaying and its index is
            // posted; otherwise it gets showAnimation. If the list holds verses 1 to 7 in order,
            // verse 5 sits at index 4.
            val currVerseList = currChapterVerseList.filter {
                it.verseId == verseId && it.chapterId == chapterId
            }
            if (currVerseList.isNotEmpty()) {
                if (isPlaying) {
                    val currIndex = currChapterVerseList.indexOf(currVerseList[0])
                    currChapterVerseList[currIndex].isPlaying = true
                    postPlayingPosition(currIndex)
                } else {
                    val currIndex = currChapterVerseList.indexOf(currVerseList[0])
                    currChapterVerseList[currIndex].showAnimation = true
                }
            }
            setIsFirstJuzAya(currChapterVerseList)
        }
        // Every path except the early return reaches these posts, including the path for an empty
        // chapter.
        isJuzPage.postValue(false)
        quranListItems.postValue(currChapterVerseList)
        quranListScrollToVerse.postValue(verseId)
    }

    /**
     * Runs only outside list mode. It turns the 1-based current page into the chapter and verse
     * where that page starts, defaulting to 1, and passes them to a coroutine launched in
     * GlobalScope. A page of 0 or past the end does nothing.
     */
    private fun refreshChapterAndJuzInfo() {
        if (curSelectedMode.value != QuranDetailReadMode.LIST_MODE) {
            val currPageIndex = curSelectedPage.value!!.page
            val allComposeList = UmmaQuranManager.getPages()
            if (currPageIndex <= allComposeList.size && currPageIndex > 0) {
                val currComposeEntity = allComposeList[currPageIndex - 1]
                val chapterId = currComposeEntity.startChapterId ?: 1
                val verseId = currComposeEntity.startVerseId ?: 1

                GlobalScope.launch(
                    block = QuranDetailViewModelRefreshChapterAndJuzInfoClosure(verseId, chapterId, this)
                )
            }
        }
    }
}
