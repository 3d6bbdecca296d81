package co.lanrozo.module.quran.home.data.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Wraps the favorites list so the whole list can be passed as one Parcelable.
 */
@Parcelize
data class QuranListBookmark(
    val items: List<QuranHomeFavoriteEntity>
) : Parcelable
