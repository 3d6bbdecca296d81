/*
 * Serializable, Gson-mapped comment on a card. It holds its own id, root id, author, text and like
 * state, plus the id, content, mentions and target user of the comment it replies to. Counts are
 * long. cmtTime is a boxed Long, so it stays null when the key is absent.
 */
package co.rendavo.android.module.forum.data;

import co.rendavo.android.chat.entity.Author;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardCommentModel implements Serializable {

    @SerializedName("cmt_count")
    public long cmtCount;

    @SerializedName("cmt_id")
    public String cmtId;

    @SerializedName("root_cmt_id")
    public String rootCmtId;

    @SerializedName("cmt_author")
    public Author cmtAuthor;

    @SerializedName("cmt_time")
    public Long cmtTime;

    @SerializedName("reply_cmt_id")
    public String replayCmtID;

    @SerializedName("reply_content")
    public String replyContent;

    /**
     * Mentions that belong to replyContent, kept apart from mMentionList, which sits beside
     * content.
     */
    @SerializedName("reply_mention_list")
    public List<CommentModel.Mention> replyMentionList;

    @SerializedName("content")
    public String content;

    @SerializedName("replyto_user_id")
    public String replyUserId;

    @SerializedName("replyto_user_name")
    public String replyUserName;

    @SerializedName("liked")
    public boolean liked;

    @SerializedName("like_count")
    public long likedCount;

    @SerializedName("mention_list")
    public List<CommentModel.Mention> mMentionList;

}
