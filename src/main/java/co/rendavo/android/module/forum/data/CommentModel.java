/*
 * Serializable, Gson-mapped comment or reply with author details, text, like and reply counts,
 * nested replies and mentions. Two fields are not serialized names and are set in the app: isTop
 * and parent. getCTimeStr turns the creation time into relative text or a date.
 */
package co.rendavo.android.module.forum.data;

import co.rendavo.android.module.forum.ui.base.data.CommentReplyModel;
import co.rendavo.android.util.ResourceUtils;

import com.google.gson.annotations.SerializedName;
import com.sylalor.android.R;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommentModel implements Serializable {

    @SerializedName("cmt_id")
    public long mCommentId;

    @SerializedName("user_location")
    public String mUserLocation;

    @SerializedName("user_name")
    public String mUserName;

    @SerializedName("avatar_url")
    public String mUserAvatar;

    @SerializedName("user_id")
    public String mUserId;

    @SerializedName("content")
    public String mContent = "";

    @SerializedName("user_identity")
    public String user_identity;

    @SerializedName("is_verified")
    public boolean isVerified = false;

    /**
     * Milliseconds, since getCTimeStr subtracts it from System.currentTimeMillis().
     */
    @SerializedName("ctime")
    public long mCreateTime;

    @SerializedName("like_count")
    public int mLikeCount;

    @SerializedName("liked")
    public boolean mLiked;

    @SerializedName("reply_count")
    public int mReplyCount;

    @SerializedName("reply_list")
    public CommentReplyModel mReplyList;

    @SerializedName("replyto_user_id")
    public String mReplyUserId;

    @SerializedName("replyto_user_name")
    public String mReplyUserName;

    @SerializedName("mention_list")
    public List<Mention> mMentionList;

    // 是否置顶
    public boolean isTop = false;

    /**
     * 当前对象的父类，comment是顶级的，reply的parent是他对应的comment
     */
    public CommentModel parent;

    /**
     * Picks the text by elapsed whole minutes and hours. For example, 90 seconds gives 1 minute,
     * which shows minute_ago. 90 minutes still shows minutes_ago with 90, because that branch runs
     * up to 119 minutes. 5 hours shows hours_ago with 5.
     */
    public String getCTimeStr() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - mCreateTime;
        long timeSec = time / 1000;
        long timeMinu = timeSec / 60;
        long timeHour = timeMinu / 60;
        String timeString;
        if (timeMinu <= 1 && time >= 0) {
            timeString = ResourceUtils.getString(R.string.minute_ago);
        } else if (timeMinu < 120 && timeMinu > 0) {
            timeString = ResourceUtils.formatString(R.string.minutes_ago, timeMinu);
        } else if (timeHour < 24 && timeHour > 0) {
            timeString = ResourceUtils.formatString(R.string.hours_ago, timeHour);
        } else {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date = new Date(mCreateTime);
            timeString = format.format(date);
        }
        return timeString;
    }

    public int getmLikeCount() {
        return mLikeCount;
    }

    public boolean ismLiked() {
        return mLiked;
    }

    public void setmLikeCount(int mLikeCount) {
        this.mLikeCount = mLikeCount;
    }

    public void setmLiked(boolean mLiked) {
        this.mLiked = mLiked;
    }

    /**
     * Mention entry with start, length, user_id and cmt_id, all long. It is shared by the comment
     * models and request params in this package.
     */
    public static class Mention implements Serializable {

        @SerializedName("cmt_id")
        public long cmtId;

        @SerializedName("length")
        public long length;

        @SerializedName("start")
        public long start;

        @SerializedName("user_id")
        public long userId;
    }

}
