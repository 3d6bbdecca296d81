/*
 * Loads Quran content for a reading screen and publishes it through LiveData: a windowed verse
 * list for one chapter, and one page flattened into title, subtitle and verse items that carry
 * character offsets into the page's joined text. checkPages runs a chain on an IO thread that
 * reads the screen width parameters, passes the status through the data transformer, then decides
 * which widths need patching. The repositories supply the verses and the bookmark flags for each
 * mapped entity. Results are published with postValue, so the loaders may run off the main thread.
 */
package co.lanrozo.module.quran.setting.readmode

import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo
import co.lanrozo.utls.ArabicTextUtils
import app.quran.QuranDetailMapper
import quranpage.QuranPageItem
import app.zenbenex.ZenbenexMapper
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.entity.QuranDetailPageType
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import quran.display.PageManager
import quran.display.PageStore
import quran.display.QuranDataStatus
import quran.display.QuranDataTransformer
import quran.display.QuranFileUtils
import quran.display.QuranPathProvider

class ReadModeViewModel(
    private val quranDetailRepo: QuranDetailRepo,
    private val quranFavoriteRepo: QuranFavoriteRepo,
    private val quranInfo: PageStore,
    private val quranScreenInfo: PageManager,
    private val quranPageProvider: QuranPathProvider,
    private val quranFileUtils: QuranFileUtils,
    private val localDataUpgrade: QuranDataTransformer
) : BaseViewModel() {
    /**
     * Holds the running checkPages subscription; both subscribe callbacks reset it to null.
     */
    private var disposable: Disposable? = null

    /**
     * Filled by initVerseListByChapterId with at most one window of a chapter's verses.
     */
    val quranListItems = MutableLiveData<List<QuranDetailEntity>>()
    /**
     * Filled by getPageItems with the title, subtitle and content items of one page, in reading
     * order.
     */
    val quranPageItems = MutableLiveData<List<QuranPageItem>>()
    @UiThread
    fun checkPages() {
        val page = quranInfo.getTotalPages()
        disposable = Completable.fromCallable { }
            .andThen(actuallyCheckPages(page))
            .flatMap {
                Single.fromCallable { localDataUpgrade.transform(it) }
            }
            .map { checkPatchStatus(it) }
            .doOnSuccess { result ->
                result.isBothAvailable()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
                disposable = null
            }, { _ ->
                disposable = null
            })
    }

    @WorkerThread
    private fun checkPatchStatus(dataStatus: QuranDataStatus): QuranDataStatus {
        if (dataStatus.isBothAvailable()) {
            val id = quranPageProvider.dataVersion()
            val portraitWidth = dataStatus.portraitWidth
            val portraitOutdated = quranFileUtils.isVersion(portraitWidth, id).not()
            val landscapeWidth = dataStatus.landscapeWidth
            // When the widths differ and isVersion(landscapeWidth, id) is false, both widths are
            // patched, even if the portrait check passed. Otherwise only the portrait width is
            // patched, and only when its own check failed.
            if (portraitWidth != landscapeWidth && quranFileUtils.isVersion(landscapeWidth, id).not()) {
                // patchParam combines both width values with +, so the patch covers the portrait
                // and landscape data together.
                return dataStatus.copy(patchParam = portraitWidth + landscapeWidth)
            } else if (portraitOutdated) {
                return dataStatus.copy(patchParam = portraitWidth)
            }
        }
        return dataStatus
    }

    private fun actuallyCheckPages(page: Int): Single<QuranDataStatus> {
        // Starts with the current screen's width and tablet width, both availability flags false
        // and no patch parameter; the transformer fills in the rest.
        return Single.fromCallable {
            val width: String = quranScreenInfo.getWidthParam()
            val tabletWidth: String = quranScreenInfo.getTabletWidthParam()
            QuranDataStatus(width, tabletWidth, false, false, null)
        }
    }

    suspend fun initVerseListByChapterId(chapterId: Int, position: Int?) {
        // A chapterId of -1 returns without posting, so observers keep whatever list they had.
        if (chapterId != -1) {
            // Each verse is mapped together with its bookmark flag; missing chapter or verse ids
            // are looked up as 0.
            var infoList = quranDetailRepo.getVerseListByChapterId(chapterId)
                .map {
                    QuranDetailMapper.toDetailEntity(
                        it,
                        quranFavoriteRepo.isBookmarked(it.chapterId ?: 0, it.verseId ?: 0)
                    )
                }
            if (infoList.isNotEmpty()) {
                // position is 1-based. With 20 verses and position 3: 3+15=18 is not above 20, so
                // endIndex is 17 and subList(2, 17) keeps 15 verses. With position 10: 25 exceeds
                // 20, so endIndex is 20 and subList(9, 20) keeps the last 11. A position of 0
                // gives a start index of -1, which subList rejects.
                position?.let { startIndex ->
                    val endIndex = when {
                        startIndex + 15 > infoList.size -> infoList.size
                        infoList.size < 15 -> infoList.size
                        else -> startIndex + 15 - 1
                    }
                    infoList = infoList.subList(startIndex - 1, endIndex)
                } ?: run {
                    // With no position the window starts at the first verse: under 15 verses keeps
                    // them all, otherwise subList(0, 14) keeps 14.
                    val endIndex = when {
                        infoList.size < 15 -> infoList.size
                        else -> 15 - 1
                    }
                    infoList = infoList.subList(0, endIndex)
                }
            }
            // An empty chapter is posted as an empty list.
            quranListItems.postValue(infoList)

        } else {
            return
        }
    }

    /**
     * Converts each character of the id separately through a string resource, so "12" becomes two
     * resource strings joined in order, and an empty id gives "".
     */
    private fun generateArabicVerseId(verse: String): String {
        var verseText = ""
        verse.indices.forEach {
            verseText += ResourceUtils.getString(ArabicTextUtils.arabicDigitRes(verse[it]))
        }
        return verseText
    }

    fun getPageItems(page: Int) {
        // Runs in GlobalScope, so the repository and bookmark lookups happen off the caller's
        // thread and the result arrives through postValue.
        GlobalScope.launch {
            // A missing page or a page without verses posts nothing.
            val pageResultInfo = quranDetailRepo.getPageInfoByPageNumber(page) ?: return@launch
            val originQuranList = pageResultInfo.verses ?: return@launch
            val pageInfoList = ArrayList<QuranPageItem>()
            // Both counters start at 0 and grow by the same length each time, so they stay equal
            // and every item gets endOffset = startOffset + its text length. If the title text is
            // 6 chars long, it spans 0 to 6 and the next item starts at 6.
            var chapterStartIndex = 0
            var chapterEndIndex = 0
            originQuranList.forEachIndexed { index, it ->
                if (it.verseId == 1) {
                    // A verse with id 1 opens a chapter, so a title item is added before that
                    // verse's content.
                    val titleInfo = QuranPageItem(
                        QuranDetailMapper.toDetailEntity(
                            it,
                            quranFavoriteRepo.isBookmarked(it.chapterId ?: 0, it.verseId ?: 0)
                        )
                    )
                    // Two line breaks separate a new chapter from the text above it, but not when
                    // the page begins with that chapter.
                    if (index != 0) {
                        titleInfo.text = titleInfo.text.plus(System.getProperty("line.separator"))
                        titleInfo.text = titleInfo.text.plus(System.getProperty("line.separator"))
                    }
                    titleInfo.text = titleInfo.text.plus(it.chapterNameOriginal ?: "")
                    titleInfo.text = titleInfo.text.plus(System.getProperty("line.separator"))
                    // The title shares its index with the verse that follows it, so both point to
                    // the same source verse.
                    titleInfo.index = index
                    titleInfo.startOffset = chapterStartIndex
                    titleInfo.endOffset = chapterEndIndex + titleInfo.text.length
                    titleInfo.type = QuranDetailPageType.TITLE
                    titleInfo.verseIdText = it.verseId.toString()
                    chapterStartIndex += titleInfo.text.length
                    chapterEndIndex += titleInfo.text.length
                    pageInfoList.add(titleInfo)

                    //basmala
                    if (it.chapterId != 1 && it.chapterId != 9) {
                        // Chapters 1 and 9 get no subtitle item; every other chapter start gets
                        // one, which has no index set.
                        val baseInfo = QuranPageItem(
                            QuranDetailMapper.toDetailEntity(
                                it,
                                quranFavoriteRepo.isBookmarked(it.chapterId ?: 0, it.verseId ?: 0)
                            )
                        )
                        baseInfo.type = QuranDetailPageType.SUBTITLE
                        baseInfo.text = baseInfo.text.plus("open_message")
                        baseInfo.text = baseInfo.text.plus(System.getProperty("line.separator"))
                        baseInfo.startOffset = chapterStartIndex
                        baseInfo.endOffset = chapterEndIndex + baseInfo.text.length
                        chapterStartIndex += baseInfo.text.length
                        chapterEndIndex += baseInfo.text.length
                        pageInfoList.add(baseInfo)
                    }
                }

                // The verse number is turned into per-digit resource strings and later appended to
                // the verse text.
                val verseText = generateArabicVerseId(it.verseId?.toString() ?: "")
                var contentText: String? = ""
                val zenbenexSpans = ArrayList<Triple<Int, Int, Int>>()
                val rawZenbenex = it.uthmaniZenbenexText
                // Zenbenex text is split into segments; segments whose text is null or empty are
                // skipped and add no span.
                if (!rawZenbenex.isNullOrEmpty()) {
                    var offset = 0
                    val cleanTextBuilder = StringBuilder()
                    ZenbenexMapper.parseSegments(rawZenbenex).forEach { segment ->
                        val segText = segment.text ?: return@forEach
                        if (segText.isEmpty()) return@forEach
                        cleanTextBuilder.append(segText)
                        // Each span records start, end and color measured from the start of this
                        // verse's text, not from the page start.
                        zenbenexSpans.add(Triple(offset, offset + segText.length, segment.color))
                        offset += segText.length
                    }
                    contentText = cleanTextBuilder.toString()
                } else {
                    // Without zenbenex text the plain original text is used and the span list
                    // stays empty.
                    contentText = it.originalText
                }
                // The verse number is appended after the zenbenex text, so the span offsets stay
                // valid.
                contentText = contentText + verseText

                val contentInfo = QuranPageItem(
                    QuranDetailMapper.toDetailEntity(
                        it,
                        quranFavoriteRepo.isBookmarked(it.chapterId ?: 0, it.verseId ?: 0)
                    )
                )
                contentInfo.text = contentText
                contentInfo.index = index
                contentInfo.startOffset = chapterStartIndex
                // The length includes the appended verse number, so the item's range covers the
                // number as well.
                contentInfo.endOffset = chapterEndIndex + contentText.length
                contentInfo.type = QuranDetailPageType.CONTENT
                contentInfo.verseNumber = verseText
                contentInfo.zenbenexSegments = zenbenexSpans
                contentInfo.verseIdText = it.verseId.toString()
                chapterStartIndex += contentInfo.text.length
                chapterEndIndex += contentInfo.text.length
                pageInfoList.add(contentInfo)
            }
            // Posts the finished list once, after every verse on the page has been added.
            quranPageItems.postValue(pageInfoList)
        }
    }
}
