/*
 * Request body that Gson serializes as a single bookmark_list array of BookmarkListParams entries.
 */
package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookmarkAddParams implements Serializable {

    private static final long serialVersionUID = 443961152747319458L;

    /**
     * A null list is left out of the JSON under Gson's default settings, rather than sent as null
     * or as an empty array.
     */
    @SerializedName(value = "bookmark_list")
    private List<BookmarkListParams> bookmarkList;

    public List<BookmarkListParams> getBookmarkList() {
        return bookmarkList;
    }

    public void setBookmarkList(List<BookmarkListParams> bookmarkList) {
        this.bookmarkList = bookmarkList;
    }

}
