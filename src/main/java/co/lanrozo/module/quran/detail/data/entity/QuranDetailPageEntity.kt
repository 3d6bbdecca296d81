/*
 * Wraps one verse with a word, position, start and end offsets, and a page row type. CONTENT is
 * the default type.
 */
package co.lanrozo.module.quran.detail.data.entity

class QuranDetailPageEntity(
    val quranDetailEntity: QuranDetailEntity,
    var word: String = "",
    var position: Int = 0,
    var start: Int = 0,
    var end: Int = 0,
    var type: QuranDetailPageType = QuranDetailPageType.CONTENT,
    var verseId: String = "",
    var verseNumber: String = "",
    var uthmaniDatas: MutableList<Triple<Int, Int, Int>>? = null
)
