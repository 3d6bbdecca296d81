/*
 * Gson request body for replying to a comment. It uses the same keys as AddCommentParams plus
 * cmt_id, which names the comment being answered.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplyCommentParams {

    /**
     * Prints every field for logging. Mention has no toString, so each entry of mMentionList
     * prints in the default Object form.
     */
    @Override
    public String toString() {
        return "ReplyCommentParams{" +
                "mCardId='" + mCardId + '\'' +
                ", mCardType=" + mCardType +
                ", mCommentId=" + mCommentId +
                ", mUserLocation='" + mUserLocation + '\'' +
                ", mContent='" + mContent + '\'' +
                ", mMentionList=" + mMentionList +
                '}';
    }

    @SerializedName("card_id")
    public String mCardId;

    @SerializedName("card_type")
    public int mCardType;

    @SerializedName("cmt_id")
    public long mCommentId;

    @SerializedName("user_location")
    public String mUserLocation;

    @SerializedName("content")
    public String mContent;

    @SerializedName("mention_list")
    public List<CommentModel.Mention> mMentionList;
}
