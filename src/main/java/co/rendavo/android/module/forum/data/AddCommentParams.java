/*
 * Gson request body for posting a comment on a card, with the text, user location and mentions
 * reusing CommentModel.Mention.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddCommentParams {
    @SerializedName("card_id")
    public String mCardId;
    @SerializedName("card_type")
    public int mCardType;
    @SerializedName("user_location")
    public String mUserLocation;
    @SerializedName("content")
    public String mContent;
    @SerializedName("mention_list")
    public List<CommentModel.Mention> mMentionList;
}
