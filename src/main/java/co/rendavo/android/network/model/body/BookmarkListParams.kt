package co.rendavo.android.network.model.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One bookmark as sent in BookmarkAddParams: the verse, when it changed, and 1 bookmarked / 0 removed. */
class BookmarkListParams : Serializable {
    @SerializedName("chap_verse_id")
    var chapVerseId: Int = 0

    @SerializedName("mtime")
    var mtime: Long = 0

    @SerializedName("status")
    var status: Int = 0
}
