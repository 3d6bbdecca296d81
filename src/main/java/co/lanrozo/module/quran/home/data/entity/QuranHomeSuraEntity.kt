/*
 * Serializable summary of one sura: chapter id, verse count and nullable names and title text.
 */
package co.lanrozo.module.quran.home.data.entity

import java.io.Serializable

class QuranHomeSuraEntity(
    val chapterId: Int,
    val transliteration: String?,
    val translation: String?,
    val original: String?,
    val verseCount: Int,
    val titleUnicode: String?
) : Serializable
