/*
 * Bundles a list of favorite verses into one Parcelable, leaving each item's encoding to the
 * entity's own CREATOR.
 */
package co.lanrozo.module.quran.home.data.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuranListBookmark(
    val items: List<QuranHomeFavoriteEntity>
) : Parcelable {
    // Written by hand: the build runs no parcelize compiler plugin.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeTypedList(items)

    companion object CREATOR : Parcelable.Creator<QuranListBookmark> {
        // If createTypedArrayList yields null, it becomes an empty list, so items is never null
        // after reading.
        override fun createFromParcel(source: Parcel) =
            QuranListBookmark(source.createTypedArrayList(QuranHomeFavoriteEntity.CREATOR).orEmpty())

        override fun newArray(size: Int) = arrayOfNulls<QuranListBookmark>(size)
    }
}
