/*
 * Short comment with id, author id, name and icon, location and text. mContent keeps its ""
 * default when Gson finds no content key.
 */
package co.rendavo.android.module.forum.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentShortModel implements Serializable {

    @SerializedName("cmt_id")
    public long mCommentId;

    @SerializedName("user_location")
    public String mUserLocation;

    @SerializedName("author_id")
    public String authorId;

    @SerializedName("content")
    public String mContent = "";

    @SerializedName("author_name")
    public String authorName;

    @SerializedName("author_icon")
    public String authorIcon;


}
