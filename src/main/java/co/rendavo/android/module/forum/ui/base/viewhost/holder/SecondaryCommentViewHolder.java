/*
 * Shows one reply row and routes taps to CommentItem.CommentActionListener. bind builds the body
 * as "@name " followed by the reply text, with a MentionSpan over the prefix and a CommentSpan
 * over the text. It then fills author info, time, a fixed reply label and like state, and colours
 * the row when its id equals highlightedId. The inner spans are non-static, so a tap reads the
 * holder's current listener and position, and drawing reads linkColor. setHighlightedId and
 * setLinkColor only store values; the next bind or redraw uses them.
 */
package co.rendavo.android.module.forum.ui.base.viewhost.holder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.rendavo.android.analytics.GA;
import co.rendavo.android.AppContextProvider;
import co.rendavo.android.module.forum.data.CommentModel;
import co.rendavo.android.module.forum.ui.base.UserInfoView;
import co.rendavo.android.module.forum.ui.base.viewhost.CommentItem;
import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

public class SecondaryCommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.comment_user_info)
    public UserInfoView mUserInfoView;

    @BindView(R.id.comment_body)
    public TextView mCommentContent;

    @BindView(R.id.time_body_tv)
    public TextView mTimeBody;

    @BindView(R.id.reply_body_tv)
    public TextView mReplyBody;

    @BindView(R.id.like_count)
    public TextView mLikeCount;

    @BindView(R.id.comment_action_like)
    public ImageView mLikeIcon;

    @BindView(R.id.comment_action_more)
    public ImageView mMoreIcon;

    /**
     * Defaults to 0, so a comment id of 0 matches before setHighlightedId is called.
     */
    private long highlightedId;
    /**
     * -1 means no override, so MentionSpan keeps the default link colour that ClickableSpan
     * applies.
     */
    private int linkColor = -1;
    private CommentItem.CommentActionListener listener;

    public SecondaryCommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(CommentModel commentModel) {
        this.mCommentContent.setText(buildContentSpannable(commentModel.mReplyUserId, commentModel.mReplyUserName,
                commentModel.mContent, commentModel.mCommentId, commentModel.mUserName, commentModel.mUserId,
                commentModel.mUserAvatar, commentModel.mContent, commentModel.isVerified));
        // LinkMovementMethod passes taps on the text to its ClickableSpans.
        this.mCommentContent.setMovementMethod(LinkMovementMethod.getInstance());

        mUserInfoView.setUserInfo(commentModel.mUserName, commentModel.mUserLocation,
                commentModel.mUserAvatar, commentModel.mUserId, commentModel.isVerified);
        mTimeBody.setText(commentModel.getCTimeStr());
        String reply = AppContextProvider.getContext().getResources().getString(R.string.reply);
        // Reply rows always show the plain reply string, with no count and no click handler on
        // that label.
        mReplyBody.setText(reply);
        mUserInfoView.setGaLabel(GA.Label.Comment.getValue());
        mUserInfoView.setOnClickListener(v -> onUserInfoClicked(commentModel, v));
        int likeCount = commentModel.mLikeCount;
        mLikeCount.setText(String.valueOf(likeCount));
        mLikeIcon.setOnClickListener(v -> onLikeClicked(commentModel, v));
        mMoreIcon.setOnClickListener(v -> onMoreClicked(commentModel, v));
        mLikeIcon.setSelected(commentModel.mLiked);
        // Runs on every bind, so a reused view drops a highlight left over from another comment.
        updateHighlight(commentModel.mCommentId);
    }

    private SpannableStringBuilder buildContentSpannable(String replyId, String replyName,
                                                         String replyContent, long commentId, String userName, String userId,
                                                         String commentAvatar, String comment, boolean isVerified) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("@");
        spannableStringBuilder.append(replyName);
        spannableStringBuilder.append(" ");
        int replyBodyStart = spannableStringBuilder.length();
        spannableStringBuilder.append(replyContent);
        spannableStringBuilder.setSpan(new MentionSpan(replyId), 0, replyBodyStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The comment span carries the reply's author: name, id and avatar.
        spannableStringBuilder.setSpan(new CommentSpan(commentId, userName, commentAvatar, userId, comment,
                isVerified), replyBodyStart, replyBodyStart + replyContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    private void onUserInfoClicked(CommentModel commentModel, View v) {
        if (listener != null)
            listener.onCommentClick(commentModel.mCommentId, commentModel.mUserName,
                    getLayoutPosition(), commentModel.mUserAvatar, commentModel.mUserId,
                    commentModel.mContent, commentModel.isVerified);
    }

    /**
     * Passes the negated liked state, so an unliked reply reports true, along with the fixed type
     * value 2.
     */
    private void onLikeClicked(CommentModel commentModel, View v) {
        if (listener != null)
            listener.onLikeClick(commentModel.mCommentId, !commentModel.mLiked, getLayoutPosition(), 2);
    }

    private void onMoreClicked(CommentModel commentModel, View v) {
        if (listener != null)
            listener.onMoreClick(v, commentModel.mCommentId, commentModel.mUserId, commentModel.mUserName, getLayoutPosition());
    }

    public void setListener(CommentItem.CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect on the next bind, where updateHighlight compares it with the bound comment id.
     */
    public void setHighlightedId(long id) {
        highlightedId = id;
    }

    /**
     * Both branches set a background, so a reused row never keeps an old colour.
     */
    private void updateHighlight(long commentId) {
        if (commentId == highlightedId) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.app_primary_color));
        } else {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public void setLinkColor(int linkColor) {
        this.linkColor = linkColor;
    }

    private class MentionSpan extends ClickableSpan {
        private String userId;

        public MentionSpan(String userId) {
            this.userId = userId;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onMentionClick(userId, getLayoutPosition());
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link colour and underline. This method then replaces the
            // colour only when linkColor is set, and always removes the underline.
            super.updateDrawState(ds);
            if (linkColor != -1) {
                ds.setColor(linkColor);
            }
            ds.setUnderlineText(false);
        }
    }

    /**
     * Covers the reply text. A tap reports the same values that onCommentClick gets from the
     * author info, captured when the text is built rather than read from the model later.
     */
    private class CommentSpan extends ClickableSpan {
        private long commentId;
        private String userName;
        private String avatar;
        private String userId;
        private String content;
        private boolean verified;

        public CommentSpan(long commentId, String userName, String avatar, String userId, String content, boolean verified) {
            this.commentId = commentId;
            this.userName = userName;
            this.avatar = avatar;
            this.userId = userId;
            this.content = content;
            this.verified = verified;
        }


        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onCommentClick(commentId, userName, getLayoutPosition(), avatar, userId, content, verified);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the reply text in the black colour resource with no underline, whatever
            // linkColor is.
            super.updateDrawState(ds);
            ds.setColor(ResourceUtils.getColor(R.color.black));
            ds.setUnderlineText(false);
        }
    }
}
