package co.lanrozo.module.quran.home.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a favorite can travel in a Bundle; timestamp defaults to 0 and may be null.
 */
@Parcelize
data class QuranHomeFavoriteEntity(
    val chapterId: Int,
    val verseId: Int,
    val chapterName: String,
    val original: String,
    val transliteration: String,
    val translation: String,
    val titleUnicode: String,
    var timestamp: Long? = 0L
) : Parcelable
