package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable bean for a liked comment. liked_count is an int, comment_count is a String and
 * ctime is a long.
 */
public class ProfileLikeCommentBean implements Serializable{
    @SerializedName("liked_count")
    public int likedCount;

    @SerializedName("comment")
    public String comment;

    @SerializedName("comment_count")
    public String commentCount;

    @SerializedName("ctime")
    public long cmtTime;
}
