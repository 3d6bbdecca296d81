/*
 * Gson response for a page of comments, pairing the list model with an int total_cmt_count that is
 * kept separately from the list.
 */
package co.rendavo.android.module.forum.data;

import co.rendavo.android.module.forum.ui.base.data.CommentListModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentListResponse implements Serializable {

    @SerializedName("comment_list")
    public CommentListModel mCommentList;

    @SerializedName("total_cmt_count")
    public int totalCommentCount;

}
