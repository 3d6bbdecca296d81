/*
 * Holds bookmarks decoded from a response together with the has_more flag; both are plain
 * Gson-filled fields with getters and setters.
 */
package co.rendavo.android.network.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BookmarkListResult implements Serializable {
    private static final long serialVersionUID = -3585212084837117497L;
    /**
     * bookmark_list : [{"bookmark_type":3,"content":"test","duration":10,"id":12,"sess_name":"XXXX","sess_no":4,"time":1508828132}]
     * has_more : false
     */
    @SerializedName("bookmark_list")
    private List<BookmarkListBean> bookmarkList;
    /**
     * If the has_more key is missing, this primitive stays false; the list instead stays null when
     * bookmark_list is absent.
     */
    @SerializedName("has_more")
    private boolean hasMore;

    public List<BookmarkListBean> getBookmarkList() {
        return bookmarkList;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setBookmarkList(List<BookmarkListBean> bookmarkList) {
        this.bookmarkList = bookmarkList;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
