/*
 * Holds one page of replies as Gson fills it from the same keys as the comment page, and offers a
 * factory for a page that holds nothing and has no more to load.
 */
package co.rendavo.android.module.forum.ui.base.data;

import co.rendavo.android.module.forum.data.CommentModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentReplyModel implements Serializable {

    @SerializedName("has_more")
    public boolean mHasMore;
    @SerializedName("last_id")
    public long mLastCommentId;
    /**
     * Starts as an empty list, so a freshly built model never has a null reply list.
     */
    @SerializedName("cmt_list")
    public List<CommentModel> mReplyList = new ArrayList<>();


    /**
     * Returns a model with no replies and mHasMore false, so paging code stops; mLastCommentId
     * stays 0.
     */
    public static CommentReplyModel createEmptyReply() {
        CommentReplyModel replyModel = new CommentReplyModel();
        replyModel.mHasMore = false;
        replyModel.mReplyList = new ArrayList<>();
        return replyModel;
    }
}
