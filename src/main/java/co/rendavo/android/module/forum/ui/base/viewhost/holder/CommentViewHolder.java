/*
 * Shows one top-level comment row and turns taps on it into CommentActionListener calls. The
 * constructor binds views by id through ButterKnife. bind(CommentModel) fills the text with
 * mention spans, author info, time, reply label and like state, and installs click handlers that
 * capture that model. Each handler reads the listener field and getLayoutPosition() when it fires,
 * so setListener may come before or after bind; a null listener drops the tap. The optional
 * reply-with-count view lets one holder serve layouts that do or do not contain it.
 */
package co.rendavo.android.module.forum.ui.base.viewhost.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.AppContextProvider;
import co.rendavo.android.module.forum.data.CommentModel;
import co.rendavo.android.module.forum.ui.base.UserInfoView;
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem;
import co.rendavo.android.util.StringUtils;
import co.lanrozo.widget.SpanClickTouchListener;
import co.lanrozo.widget.UserMentionSpan;

import com.sylalor.android.R;

import java.util.List;

import app.extensions.LogExtKt;

public class CommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.comment_user_info)
    public UserInfoView mUserInfoView;

    @BindView(R.id.comment_body)
    public TextView mCommentContent;

    @BindView(R.id.time_body_tv)
    public TextView mTimeBody;

    @BindView(R.id.reply_body_tv)
    public TextView mReplyBody;

    /**
     * Optional: it stays null when the inflated layout lacks this id, so every use checks for
     * null.
     */
    @Nullable
    @BindView(R.id.reply_body_with_count)
    public TextView mReplyBodyWithCount;

    @BindView(R.id.like_count)
    public TextView mLikeCount;

    @BindView(R.id.comment_action_like)
    public ImageView mLikeIcon;

    @BindView(R.id.comment_action_more)
    public ImageView mMoreIcon;

    /**
     * Null until setListener is called.
     */
    private CommentItem.CommentActionListener listener;

    /**
     * Looked up without ButterKnife and may be null, so showDivider checks it.
     */
    private View divider;

    public CommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        divider = itemView.findViewById(R.id.divider);
    }

    public void bind(CommentModel commentModel) {
        // Mention spans are laid over a copy of the content. A mention whose start plus length
        // runs past the end is skipped: for example, start 10 and length 5 on a 12-character
        // comment gives 15 > 12.
        Spannable sp = new SpannableString(commentModel.mContent);
        if (commentModel.mMentionList != null) {
            for (CommentModel.Mention mention : commentModel.mMentionList) {
                LogExtKt.logTagged("mention", "start->" + mention.start + ",length->" + mention.length + ",comment->" + commentModel.mContent.length());
                if (mention.start + mention.length > commentModel.mContent.length()) {
                    continue;
                }
                // The span gets the mentioned user's id as a string, and the long offsets are cast
                // to int for setSpan.
                UserMentionSpan span = new UserMentionSpan(itemView.getContext(), String.valueOf(mention.userId));
                sp.setSpan(span, (int) mention.start, (int) (mention.start + mention.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mCommentContent.setText(sp);
        mCommentContent.setOnTouchListener(SpanClickTouchListener.INSTANCE);
        mCommentContent.setOnClickListener(v -> onContentClicked(commentModel, v));
        // A long press reports the author id, comment id and model, then returns true to consume
        // the event so a normal click does not also fire.
        mCommentContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onCommentLongClick(v, commentModel.mUserId, commentModel.mCommentId, commentModel);
                }
                return true;
            }
        });
        mReplyBody.setOnClickListener(v -> onReplyClicked(commentModel, v));
        if (mReplyBodyWithCount != null) {
            mReplyBodyWithCount.setOnClickListener(v -> onReplyCountClicked(commentModel, v));
        }
        mUserInfoView.setUserInfo(commentModel.mUserName, commentModel.mUserLocation,
                commentModel.mUserAvatar, commentModel.mUserId, commentModel.isVerified);
        mUserInfoView.setGaLabel(GA.Label.Comment.getValue());
        mUserInfoView.setOnClickListener(v -> onUserInfoClicked(commentModel, v));
        mTimeBody.setText(StringUtils.formatTime(commentModel.mCreateTime));
        String reply = AppContextProvider.getContext().getResources().getString(R.string.reply);
        String replies = AppContextProvider.getContext().getResources().getString(R.string.replies);
        // With 0 replies the plain reply string shows and the count view is hidden. Otherwise the
        // text is the count plus the singular or plural word, so 1 gives "1 " + reply and 3 gives
        // "3 " + replies. If the layout has the count view, that view shows this text and the
        // plain label is hidden. Without it, the plain label shows the text.
        int replyCount = commentModel.mReplyCount;
        if (replyCount == 0) {
            mReplyBody.setText(reply);
            mReplyBody.setVisibility(View.VISIBLE);
            if (mReplyBodyWithCount != null) {
                mReplyBodyWithCount.setVisibility(View.GONE);
            }
        } else {
            String replyBodyText;
            if (replyCount > 1) {
                replyBodyText = replyCount + " " + replies;
            } else {
                replyBodyText = replyCount + " " + reply;
            }
            if (mReplyBodyWithCount == null) {
                mReplyBody.setText(replyBodyText);
            } else {
                mReplyBodyWithCount.setText(replyBodyText);
                mReplyBody.setVisibility(View.GONE);
                mReplyBodyWithCount.setVisibility(View.VISIBLE);
            }
        }
        // The like count is shown as a plain number, and the icon's selected state follows mLiked.
        int likeCount = commentModel.mLikeCount;
        mLikeCount.setText(String.valueOf(likeCount));
        mLikeIcon.setOnClickListener(v -> onLikeClicked(commentModel, v));
        mMoreIcon.setOnClickListener(v -> onMoreClicked(commentModel, v));
        mLikeIcon.setSelected(commentModel.mLiked);
    }

    private void onContentClicked(CommentModel commentModel, View v) {
        if (listener != null)
            listener.onCommentClick(commentModel.mCommentId, commentModel.mUserName,
                    getLayoutPosition(), commentModel.mUserAvatar, commentModel.mUserId, commentModel.mContent, commentModel.isVerified);
    }

    /**
     * A tap on the plain reply label calls onCommentClick with the same arguments as a content
     * tap; only the count label calls onReplyClick.
     */
    private void onReplyClicked(CommentModel commentModel, View v) {
        if (listener != null)
            listener.onCommentClick(commentModel.mCommentId, commentModel.mUserName,
                    getLayoutPosition(), commentModel.mUserAvatar, commentModel.mUserId, commentModel.mContent, commentModel.isVerified);
    }

    private void onReplyCountClicked(CommentModel commentModel, View v) {
        if (listener != null)
            listener.onReplyClick(commentModel.mCommentId, commentModel.mUserName,
                    getLayoutPosition(), commentModel.mUserAvatar, commentModel.mUserId, commentModel.mContent, commentModel.isVerified);
    }

    private void onUserInfoClicked(CommentModel commentModel, View v) {
        if (listener != null)
            listener.onCommentClick(commentModel.mCommentId, commentModel.mUserName,
                    getLayoutPosition(), commentModel.mUserAvatar, commentModel.mUserId, commentModel.mContent, commentModel.isVerified);
    }

    /**
     * Reports the current liked state as stored in the model, along with the fixed type value 2.
     */
    private void onLikeClicked(CommentModel commentModel, View v) {
        if (listener != null)
            listener.onLikeClick(commentModel.mCommentId, commentModel.mLiked, getLayoutPosition(), 2);
    }

    private void onMoreClicked(CommentModel commentModel, View v) {
        if (listener != null) {
            listener.onMoreClick(v, commentModel.mCommentId, commentModel.mUserId, commentModel.mUserName, getLayoutPosition());
        }
    }

    /**
     * Does nothing when the layout has no divider view.
     */
    public void showDivider() {
        if (divider != null) {
            divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Affects every later tap, since each handler reads this field when it fires.
     */
    public void setListener(CommentItem.CommentActionListener listener) {
        this.listener = listener;
    }
}
