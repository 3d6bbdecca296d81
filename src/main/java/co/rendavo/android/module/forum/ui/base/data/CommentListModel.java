/*
 * Holds one page of comments as Gson fills it from the JSON keys cmt_list, has_more and last_id,
 * and is Serializable so the page can be stored or passed as a whole.
 */
package co.rendavo.android.module.forum.ui.base.data;

import co.rendavo.android.module.forum.data.CommentModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CommentListModel implements Serializable {
    /**
     * Stays null when the JSON has no cmt_list key, because no default list is assigned.
     */
    @SerializedName("cmt_list")
    public List<CommentModel> mCommentList;
    @SerializedName("has_more")
    public boolean mHasMore;
    @SerializedName("last_id")
    public long mLastCursor;//用来拉取下一页的cursor
}
