/*
 * Request body of notification settings held as nullable Integers, so any field left null is
 * dropped under Gson's defaults and only the set fields are sent. Five fields carry
 * @SerializedName keys and hand-written accessors. The three qa_ fields use their own names as
 * JSON keys and get Lombok accessors.
 */
package co.rendavo.android.network.model.body;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

public class SettingRequestNotificationParams implements Serializable {

    private static final long serialVersionUID = 1556442339569778296L;

    /**
     * Integer rather than int lets null mean "not sent". The field name like differs from its key
     * like_noti.
     */
    @SerializedName(value = "like_noti")
    private Integer like;

    @SerializedName(value = "cmt_noti")
    private Integer comment;

    @SerializedName(value = "mention_me_noti")
    private Integer mention;

    @SerializedName(value = "follow_noti")
    private Integer follow;

    @SerializedName(value = "cmt_like_noti")
    private Integer commentLike;

    @Setter
    @Getter
    private Integer qa_invite_noti;

    @Setter
    @Getter
    private Integer qa_answer_noti;

    @Setter
    @Getter
    private Integer qa_upvote_noti;

    public Integer getCommentLike() {
        return commentLike;
    }

    public void setCommentLike(Integer commentLike) {
        this.commentLike = commentLike;
    }

    public Integer getComment() {
        return comment;
    }

    public void setComment(Integer comment) {
        this.comment = comment;
    }

    public Integer getFollow() {
        return follow;
    }

    public void setFollow(Integer follow) {
        this.follow = follow;
    }

    public Integer getLike() {
        return like;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public Integer getMention() {
        return mention;
    }

    public void setMention(Integer mention) {
        this.mention = mention;
    }
}
