/*
 * Builds the display model for one page of verses. A background coroutine loads the page from the
 * detail repo and flattens it into an ordered list of page items: a title, and sometimes a
 * subtitle, before a chapter's first verse, then one content item per verse. Each item stores
 * start and end offsets into the page's joined text, and content items also store colour ranges
 * relative to their own text. getPageItems and getCurrentPageItems run the same build but post to
 * different LiveData. getQuranDetailPageEntity searches only the list from getPageItems, so it
 * finds nothing until that load has posted.
 */
package co.lanrozo.module.quran.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import quranpage.QuranPageItem
import co.rendavo.android.util.StringUtils
import co.lanrozo.module.quran.detail.data.QuranDetailRepo
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo
import co.lanrozo.utls.ArabicTextUtils
import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.entity.QuranDetailPageType
import com.oracle.commonsdk.sdk.mvvm.base.BaseViewModel
import app.quran.QuranDetailMapper
import app.zenbenex.ZenbenexMapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QuranDetailPageViewModel(
    private val quranDetailRepo: QuranDetailRepo,
    private val quranFavoriteRepo: QuranFavoriteRepo
) : BaseViewModel() {
    /**
     * Filled only by getPageItems and read by getQuranDetailPageEntity; it has no value until the
     * first load posts.
     */
    val quranPageItems = MutableLiveData<List<QuranPageItem>>()
    /**
     * Filled only by getCurrentPageItems; nothing in this class reads it back.
     */
    val currentQuranPageItems = MutableLiveData<List<QuranPageItem>>()

    /**
     * Converts the verse number one character at a time, passing each character through
     * ArabicTextUtils.arabicDigitRes and StringUtils.formatText and joining the results in order;
     * an empty input gives an empty string.
     */
    private fun generateArabicVerseId(verseId: String): String {
        var convertedNumber = ""
        for (element in verseId) {
            convertedNumber += ("${StringUtils.formatText(ArabicTextUtils.arabicDigitRes(element))}")
        }
        return convertedNumber
    }

    /**
     * Returns the first CONTENT item in quranPageItems whose chapter and verse ids match the given
     * entity. The type check keeps title and subtitle items out even when their ids match.
     */
    fun getQuranDetailPageEntity(quranDetailEntity: QuranDetailEntity): QuranPageItem? {
        val entityList = quranPageItems.value?.let { items ->
            items.filter {
                it.item.chapterId == quranDetailEntity.chapterId &&
                    it.item.verseId == quranDetailEntity.verseId &&
                    it.type == QuranDetailPageType.CONTENT
            }
        }
        // entityList is null when quranPageItems has no value and empty when the filter matches
        // nothing; both cases return null.
        return if (!entityList.isNullOrEmpty()) {
            entityList[0]
        } else {
            null
        }
    }

    /**
     * Runs in GlobalScope, so the load is not cancelled when the view model is cleared, and
     * overlapping calls can finish in any order, with the last post winning.
     */
    fun getCurrentPageItems(page: Int) {
        GlobalScope.launch {
            // A missing page or a null verse list returns without posting, so
            // currentQuranPageItems keeps its previous value; an empty verse list posts an empty
            // list.
            val data = quranDetailRepo.getPageInfoByPageNumber(page) ?: return@launch
            val verses = data.verses ?: return@launch
            // start and temp always advance together by the same lengths, so both hold the page
            // offset where the next item's text begins; each item spans from start to start plus
            // its text length.
            var start = 0
            var temp = 0
            val items = ArrayList<QuranPageItem>()
            // Example: a page whose first verse opens a chapter other than 1 or 9 yields title,
            // subtitle and content. If the title text is 12 characters long, it spans 0 to 12, the
            // subtitle starts at 12, and the content item starts where the subtitle ends.
            verses.forEachIndexed { index, verse ->
                if (verse.verseId == 1) {
                    // quran title
                    val titleQuranPageItem = QuranPageItem(
                        QuranDetailMapper.toDetailEntity(
                            verse,
                            quranFavoriteRepo.isBookmarked(verse.chapterId ?: 0, verse.verseId ?: 0)
                        )
                    )

                    if (index != 0) { // no leading separator for the first verse on the page
                        // These separators are appended with +=, so they follow whatever text the
                        // new item already holds.
                        titleQuranPageItem.text += System.getProperty("line.separator")
                        titleQuranPageItem.text += System.getProperty("line.separator")
                    }

                    titleQuranPageItem.text += verse.chapterNameOriginal ?: ""
                    titleQuranPageItem.text += System.getProperty("line.separator")
                    titleQuranPageItem.index = index
                    titleQuranPageItem.startOffset = start
                    // Equal to startOffset plus the title length, because temp and start hold the
                    // same value here.
                    titleQuranPageItem.endOffset = temp + titleQuranPageItem.text.length
                    titleQuranPageItem.type = QuranDetailPageType.TITLE
                    titleQuranPageItem.verseIdText = verse.verseId.toString()

                    start += titleQuranPageItem.text.length
                    temp += titleQuranPageItem.text.length

                    items.add(titleQuranPageItem)

                    // subtitle
                    if (verse.chapterId != 1 && verse.chapterId != 9) {
                        // Chapters 1 and 9 get a title but no subtitle item; every other chapter
                        // gets one at its verse 1. The subtitle item keeps its default index and
                        // verseIdText.
                        val subtitleQuranPageItem = QuranPageItem(
                            QuranDetailMapper.toDetailEntity(
                                verse,
                                quranFavoriteRepo.isBookmarked(verse.chapterId ?: 0, verse.verseId ?: 0)
                            )
                        )
                        subtitleQuranPageItem.type = QuranDetailPageType.SUBTITLE
                        // The subtitle text is the literal "open_message" followed by a line
                        // separator, and its length counts toward the page offsets like any other
                        // item.
                        subtitleQuranPageItem.text += "open_message"
                        subtitleQuranPageItem.text += System.getProperty("line.separator")
                        subtitleQuranPageItem.startOffset = start
                        subtitleQuranPageItem.endOffset = temp + subtitleQuranPageItem.text.length

                        start += subtitleQuranPageItem.text.length
                        temp += subtitleQuranPageItem.text.length

                        items.add(subtitleQuranPageItem)
                    }
                }
                val textBuilder = StringBuilder()
                // A null verseId gives an empty verse number here.
                val arabicVerseID = generateArabicVerseId(verse.verseId?.toString() ?: "")

                val segments = verse.uthmaniZenbenexText
                val zenbenexSegments = mutableListOf<Triple<Int, Int, Int>>()
                if (segments.isNullOrEmpty()) {
                    // With no zenbenex text the plain original text is used and zenbenexSegments
                    // stays empty.
                    textBuilder.append(verse.originalText)
                } else {
                    // These offsets count from the start of this verse's text, not the page, and
                    // the start declared inside the lambda shadows the page offset.
                    var processedLength = 0
                    // Example: segments "ab" with colour A, an empty one, and "cde" with colour B
                    // give ranges (0, 2, A) and (2, 5, B); the empty segment adds neither text nor
                    // a range.
                    ZenbenexMapper.parseSegments(segments).forEach {
                        if (!it.text.isNullOrEmpty()) {
                            textBuilder.append(it.text)
                            val start = processedLength
                            // The non-null assertion depends on the emptiness check just above.
                            processedLength += it.text!!.length
                            zenbenexSegments.add(Triple(start, processedLength, it.color))
                        }
                    }
                }

                // The Arabic verse number is appended after the zenbenex segments, so no segment
                // range covers it; segment ends stop before the number.
                textBuilder.append(arabicVerseID)
                val text = textBuilder.toString()

                // Null chapter or verse ids are looked up as 0, and title, subtitle and content
                // items each make their own bookmark lookup.
                val quranPageItem = QuranPageItem(
                    QuranDetailMapper.toDetailEntity(
                        verse,
                        quranFavoriteRepo.isBookmarked(verse.chapterId ?: 0, verse.verseId ?: 0)
                    )
                )
                quranPageItem.text = text
                quranPageItem.index = index
                quranPageItem.startOffset = start
                // The end includes the verse number appended after the text, so the next item
                // starts after that number.
                quranPageItem.endOffset = temp + text.length
                quranPageItem.type = QuranDetailPageType.CONTENT
                quranPageItem.verseNumber = arabicVerseID
                quranPageItem.zenbenexSegments = zenbenexSegments
                // Unlike verseNumber, this calls toString on the nullable id, so a null verseId
                // gives the text "null".
                quranPageItem.verseIdText = verse.verseId.toString()

                // The next verse, or the next chapter's title, starts right after this verse's
                // number.
                start += (quranPageItem.text.length)
                temp += quranPageItem.text.length

                items.add(quranPageItem)
            }

            // postValue hands the list to the main thread; if several posts arrive before it runs,
            // observers see only the last one.
            currentQuranPageItems.postValue(items)
        }
    }

    /**
     * Same build as getCurrentPageItems, but the result goes to quranPageItems, the list
     * getQuranDetailPageEntity searches; the two loops must stay in step when the item layout
     * changes.
     */
    fun getPageItems(page: Int) {
        GlobalScope.launch {
            // Returning here leaves the previous quranPageItems in place, so lookups keep matching
            // against the page loaded before.
            val data = quranDetailRepo.getPageInfoByPageNumber(page) ?: return@launch
            val verses = data.verses ?: return@launch
            var start = 0
            var temp = 0
            val items = ArrayList<QuranPageItem>()
            verses.forEachIndexed { index, verse ->
                if (verse.verseId == 1) {
                    // quran title
                    val titleQuranPageItem = QuranPageItem(
                        QuranDetailMapper.toDetailEntity(
                            verse,
                            quranFavoriteRepo.isBookmarked(verse.chapterId ?: 0, verse.verseId ?: 0)
                        )
                    )

                    if (index != 0) { // no leading separator for the first verse on the page
                        titleQuranPageItem.text += System.getProperty("line.separator")
                        titleQuranPageItem.text += System.getProperty("line.separator")
                    }

                    titleQuranPageItem.text += verse.chapterNameOriginal ?: ""
                    titleQuranPageItem.text += System.getProperty("line.separator")
                    titleQuranPageItem.index = index
                    titleQuranPageItem.startOffset = start
                    titleQuranPageItem.endOffset = temp + titleQuranPageItem.text.length
                    titleQuranPageItem.type = QuranDetailPageType.TITLE
                    titleQuranPageItem.verseIdText = verse.verseId.toString()

                    start += titleQuranPageItem.text.length
                    temp += titleQuranPageItem.text.length

                    items.add(titleQuranPageItem)

                    // subtitle
                    if (verse.chapterId != 1 &&
                        verse.chapterId != 9
                    ) {
                        // Same rule as above: no subtitle for chapters 1 and 9, and the subtitle
                        // shifts every later offset by its length.
                        val subtitleQuranPageItem = QuranPageItem(
                            QuranDetailMapper.toDetailEntity(
                                verse,
                                quranFavoriteRepo.isBookmarked(verse.chapterId ?: 0, verse.verseId ?: 0)
                            )
                        )
                        subtitleQuranPageItem.type = QuranDetailPageType.SUBTITLE

                        subtitleQuranPageItem.text += "open_message"
                        subtitleQuranPageItem.text += System.getProperty("line.separator")
                        subtitleQuranPageItem.startOffset = start
                        subtitleQuranPageItem.endOffset = temp + subtitleQuranPageItem.text.length

                        start += subtitleQuranPageItem.text.length
                        temp += subtitleQuranPageItem.text.length

                        items.add(subtitleQuranPageItem)
                    }
                }
                val textBuilder = StringBuilder()
                val arabicVerseID = generateArabicVerseId(verse.verseId?.toString() ?: "")

                val segments = verse.uthmaniZenbenexText
                val zenbenexSegments = mutableListOf<Triple<Int, Int, Int>>()
                if (segments.isNullOrEmpty()) {
                    textBuilder.append(verse.originalText)
                } else {
                    var processedLength = 0
                    // The page offset reaches these ranges only through the content item's
                    // startOffset; the ranges themselves stay relative to the verse.
                    ZenbenexMapper.parseSegments(segments).forEach {
                        if (!it.text.isNullOrEmpty()) {
                            textBuilder.append(it.text)
                            val start = processedLength
                            processedLength += it.text!!.length
                            zenbenexSegments.add(Triple(start, processedLength, it.color))
                        }
                    }
                }

                textBuilder.append(arabicVerseID)
                val text = textBuilder.toString()

                val quranPageItem = QuranPageItem(
                    QuranDetailMapper.toDetailEntity(
                        verse,
                        quranFavoriteRepo.isBookmarked(verse.chapterId ?: 0, verse.verseId ?: 0)
                    )
                )
                quranPageItem.text = text
                quranPageItem.index = index
                quranPageItem.startOffset = start
                // Includes the appended verse number, which no colour range covers.
                quranPageItem.endOffset = temp + text.length
                quranPageItem.type = QuranDetailPageType.CONTENT
                quranPageItem.verseNumber = arabicVerseID
                quranPageItem.zenbenexSegments = zenbenexSegments
                quranPageItem.verseIdText = verse.verseId.toString()

                start += (quranPageItem.text.length)
                temp += quranPageItem.text.length

                items.add(quranPageItem)
            }

            // getQuranDetailPageEntity sees this page's items only after this post has been
            // delivered.
            quranPageItems.postValue(items)
        }
    }
}
