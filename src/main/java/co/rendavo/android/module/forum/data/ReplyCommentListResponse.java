package co.rendavo.android.module.forum.data;

import co.rendavo.android.module.forum.ui.base.data.CommentReplyModel;

import com.google.gson.annotations.SerializedName;

/**
 * Gson response for a page of replies, pairing the reply list model with an int total_cmt_count.
 */
public class ReplyCommentListResponse {
    @SerializedName("comment_list")
    public CommentReplyModel mReplyList;

    @SerializedName("total_cmt_count")
    public int totalCommentCount;

}
