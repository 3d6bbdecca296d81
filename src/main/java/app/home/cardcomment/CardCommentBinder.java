/*
 * Binds a home feed card that shows a post along with its first comment. The author getters and
 * the like and comment counts take the first comment's data when comments exist, and otherwise use
 * the post's own data. bindExtraFields fills the comment line and title color and loads the first
 * image. The first image URL, or an empty string, decides both what is loaded and whether the
 * image view is shown.
 */
package app.home.cardcomment;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.home.card.AuthorCardDelegate;

import co.rendavo.android.chat.entity.Author;
import co.rendavo.android.module.forum.data.CardCommentModel;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

import java.util.List;

import co.rendavo.android.module.home.view.CardViewHolder;

public class CardCommentBinder extends AuthorCardDelegate {

    /**
     * Returns an empty string when the image list is null or empty; hasImages relies on that empty
     * value to detect absence.
     */
    private String getFirstImage(CardViewModel mModel) {
        if (mModel.getImages() != null && mModel.getImages().size() > 0) {
            return mModel.getImages().get(0);
        }
        return "";
    }

    @Override
    protected CharSequence buildTitle(CardViewModel model, int position) {
        String author = model.getAuthorName() + ": ";
        String text = author + model.getTitle();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(R.color.app_primary_color)), 0,
            author.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * Returns null when there are no comments or the first one is null. A reply is assumed when
     * replyUserId is non-null and not "0".
     */
    protected SpannableStringBuilder buildCommentSpan(CardViewModel model) {

        List<CardCommentModel> comments = model.getComments();
        if (comments == null
            || comments.size() <= 0) {
            return null;
        }

        CardCommentModel commentModel = comments.get(0);
        if (commentModel == null) {
            return null;
        }

        String comment = commentModel.content;

        String replyUserId = commentModel.replyUserId;
        if (replyUserId != null && !"0".equals(replyUserId)) {
            String replyDirection = commentModel.content + " //";
            String replyUserName = "@" + commentModel.replyUserName + ": ";
            String replyComment = commentModel.replyContent;
            comment = replyDirection + replyUserName + replyComment;
            // Example: content "ok", reply user "u" and reply "hi" give "ok //@u: hi"; the colored
            // span runs from 5 (length of "ok //") to 9, covering "@u: ".
            SpannableStringBuilder ssb = new SpannableStringBuilder(comment);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#339AF0")), replyDirection.length(),
                replyDirection.length() + replyUserName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return ssb;
        }

        return new SpannableStringBuilder(comment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_comment;
    }

    @Override
    public int estimateLines(Float aFloat, String s) {
        // A fixed value of 3, whatever the inputs.
        return 3;
    }

    @Override
    public void addFeaturedBadge(FrameLayout view) {
    }

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel item, int position) {
        if (isNotNull(item)) {
            holder.setText(R.id.tv_comment_title, buildCommentSpan((CardViewModel) item));
            holder.setTextColor(R.id.tv_big_title, getContext().getResources().getColor(R.color.grey_dark_text_primary_color));
        }

        CardViewModel mModel = (CardViewModel) item;

        loadImage(getFirstImage(mModel),  findAspectImage(holder, R.id.imageView));

        if (hasImages(mModel)) {
            holder.getView(R.id.imageView).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.imageView).setVisibility(View.GONE);
        }
    }

    @Override
    protected String getAuthorIconUrl(CardViewModel model) {
        List<CardCommentModel> comments = model.getComments();
        if (comments != null && comments.size() > 0) {
            return comments.get(0).cmtAuthor.getAuthorIcon();
        }
        return model.getData().getAuthor().getAuthorIcon();
    }

    @Override
    protected String getAuthorId(CardViewModel model) {
        List<CardCommentModel> comments = model.getComments();
        if (comments != null && comments.size() > 0) {
            return comments.get(0).cmtAuthor.getAuthorId();
        }
        return model.getData().getAuthor().getAuthorId();
    }

    @Override
    protected String getAuthorName(CardViewModel model) {
        List<CardCommentModel> comments = model.getComments();
        if (comments != null && comments.size() > 0) {
            return comments.get(0).cmtAuthor.getAuthorName();
        }
        return model.getData().getAuthor().getAuthorName();
    }

    @Override
    protected String getAuthorSign(CardViewModel model) {
        List<CardCommentModel> comments = model.getComments();
        if (comments != null && comments.size() > 0) {
            return comments.get(0).cmtAuthor.getSign();
        }
        return model.getData().getAuthor().getSign();
    }

    @Override
    protected boolean isAuthorVerified(CardViewModel model) {
        List<CardCommentModel> comments = model.getComments();
        if (comments != null && comments.size() > 0) {
            Author author = comments.get(0).cmtAuthor;
            if(author != null) {
                return comments.get(0).cmtAuthor.isVerified();
            }
        }
        return model.getData().getAuthor().isVerified();
    }

    @Override
    protected long getCommentsCount(CardViewModel model) {
        List<CardCommentModel> comments = model.getComments();
        if (comments != null && comments.size() > 0) {
            return comments.get(0).cmtCount;
        }
        return model.getData().getCommentsCount();
    }

    @Override
    protected long getLikeCount(CardViewModel model) {
        List<CardCommentModel> comments = model.getComments();
        if (comments != null && comments.size() > 0) {
            return comments.get(0).likedCount;
        }
        return model.getData().getLikeCount();
    }

    @Override
    protected boolean isLiked(CardViewModel model) {
        List<CardCommentModel> comments = model.getComments();
        if (comments != null && comments.size() > 0) {
            return comments.get(0).liked;
        }
        return model.isLiked();
    }

    public CardCommentBinder(Context mContext, @NonNull int type) {
        super(mContext, type);
    }

    private boolean hasImages(CardViewModel mModel) {
        // True only when getFirstImage found a URL that is not empty.
        String imageUrl = getFirstImage(mModel);
        return !"".equals(imageUrl);
    }

}
