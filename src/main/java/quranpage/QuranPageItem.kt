package quranpage

import com.bravevan.quran.entity.QuranDetailEntity
import com.bravevan.quran.entity.QuranDetailPageType

/**
 * One run of text on a book-mode page: a surah title, its basmalah subtitle or a verse. The page
 * view concatenates the items' texts in order; [startOffset] and [endOffset] are this item's range
 * in that page text, [zenbenexSegments] the (start, end, colour) ranges within its own text.
 */
class QuranPageItem(val item: QuranDetailEntity) {
    var text: String = ""
    var index: Int = 0
    var startOffset: Int = 0
    var endOffset: Int = 0
    var type: QuranDetailPageType = QuranDetailPageType.CONTENT
    var verseNumber: String = ""
    var verseIdText: String = ""
    var zenbenexSegments: MutableList<Triple<Int, Int, Int>>? = null
}
