/*
 * Value holder for a chosen verse's text, translation, chapter id and verse id.
 */
package co.lanrozo.module.quran.share.ui.adapter

data class QuranSelectedData(val quran: String, val translation: String, val chapterId: Int, val verseId: Int) {
}
