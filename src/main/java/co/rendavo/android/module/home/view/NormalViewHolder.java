/*
 * Fills the item_home_page_layout row from one CardViewModel and routes taps on its parts to a
 * HomeItemActionListener. The constructor inflates the layout and has ButterKnife set the
 * annotated view fields, so the views exist before bind runs. bind stores the model in cardModel,
 * then fills the icon, author name, subtitle, description, images, video badge, article title,
 * action row and top action, and sets the click handlers. The handlers read cardModel when tapped,
 * so a recycled holder reports the card it shows now, and each does nothing while the listener is
 * null. Images load through the given Glide RequestManager, sized from the screen width.
 */
package co.rendavo.android.module.home.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.ImageLoader;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.util.StringUtils;
import co.rendavo.android.widget.AspectRatioImageView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sylalor.android.R;
import com.sylalor.android.analytics.dataanalytics.model.SC;
import logging.Logger;
import app.extensions.CardItemExtKt;

import java.util.ArrayList;

public class NormalViewHolder extends CardViewHolder {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.subtitle)
    TextView mSubtitle;
    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.iv_main)
    AspectRatioImageView mIvMain;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.tv_like_count)
    TextView mTvLikeCount;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.tv_view_all)
    TextView tvTopAction;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.multiple_image_layout)
    LinearLayout multipleImageLayout;
    /**
     * Three thumbnail views in id order; bindImages fills indexes 0 to 2, so all three must be
     * present.
     */
    @BindViews({R.id.multiple_image1, R.id.multiple_image2, R.id.multiple_image3})
    AspectRatioImageView[] multipleImages;

    @BindView(R.id.like_count_layout)
    FrameLayout likeCountLayout;
    @BindView(R.id.like_layout)
    View likeLayout;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_comment_count)
    TextView tvCommentCount;
    @BindView(R.id.comment_count_layout)
    FrameLayout commentCountLayout;
    @BindView(R.id.comment_layout)
    View commentLayout;
    @BindView(R.id.ll_profile)
    LinearLayout llProfile;
    @BindView(R.id.ll_top)
    View llTop;
    @BindView(R.id.top_hide_extra)
    View topHideExtra;
    @BindView(R.id.article_title)
    TextView articleTitle;
    /**
     * Replaced on every bind and read by the click handlers at tap time; null until the first
     * bind.
     */
    CardViewModel cardModel;
    @BindView(R.id.iv_play)
    ImageView videoPlayIcon;
    @BindView(R.id.video_duration)
    TextView videoDuration;
    private HomeItemActionListener listener;
    /**
     * Used for every image load here and for clearing a pending load on the icon.
     */
    private RequestManager glideRequests;
    private String sourceTag;

    /**
     * Inflated with attachToRoot false because the RecyclerView adds the item view itself;
     * ButterKnife.bind must follow at once so the view fields are set before any bind call.
     */
    public NormalViewHolder(RequestManager requestManager, LayoutInflater inflater, ViewGroup viewGroup, HomeItemActionListener listener, String sourceTag) {
        super(inflater.inflate(R.layout.item_home_page_layout, viewGroup, false));
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.glideRequests = requestManager;
        this.sourceTag = sourceTag;
    }

    private void bindTitle(CardViewModel data) {
        mTitle.setText(data.getAuthorName());
    }

    private void bindTopAction(CardViewModel data) {
        tvTopAction.setVisibility(data.isShowTopAction() ? View.VISIBLE : View.GONE);
        tvTopAction.setText(data.getTopActionText());
    }

    /**
     * Taps on the action text report onItemLongClick with the card currently bound.
     */
    private void onActionClick(View view) {
        if (this.listener != null) {
            listener.onItemLongClick(cardModel);
        }
    }

    /**
     * The handlers that pass getLayoutPosition report where the item sits in the current layout,
     * which can differ from the adapter position while changes are pending.
     */
    private void onShareClick(View view) {
        if (this.listener != null) {
            listener.onItemDetail(cardModel);
        }
    }

    private void onLikeClick(View view) {
        if (this.listener != null) {
            listener.onItemShare(cardModel, getLayoutPosition());
        }
    }

    /**
     * Taps on the like count pass the value of SC.LOCATION.PROFILE_PAGE as the third argument.
     */
    private void onLikeCountClick(View view) {
        if (this.listener != null) {
            listener.onItemClickFrom(cardModel, getLayoutPosition(), SC.LOCATION.PROFILE_PAGE.getValue());
        }
    }

    private void onTopActionClick(View lockscreen) {
        if (this.listener != null) {
            listener.onItemDismiss(cardModel);
        }
    }

    private void onCommentClick(View view) {
        if (this.listener != null) {
            listener.onCardAction(cardModel, getLayoutPosition());
        }
    }

    private void onProfileClick(View view) {
        if (this.listener != null) {
            listener.onLikeClick(cardModel, getLayoutPosition());
        }
    }

    private void onItemClick(View view) {
        if (this.listener != null) {
            listener.onCardClick(cardModel, getLayoutPosition());
        }
    }

    /**
     * Main-image options: center crop, no animation, and disk caching ALL or NONE depending on the
     * card's isNeedDiskCache flag.
     */
    private RequestOptions buildImageOptions(CardViewModel card) {
        return RequestOptions.centerCropTransform().diskCacheStrategy(diskCacheStrategy(card.isNeedDiskCache())).dontAnimate();
    }

    /**
     * Each optional part is shown or gone from the card's flags; isHideBottom works the other way
     * round, so true hides the bottom row.
     */
    private void bindActions(CardViewModel card) {
        mTvAction.setText(card.getActionText());
        mIvShare.setVisibility(card.isHasShare() ? View.VISIBLE : View.GONE);
        likeLayout.setVisibility(card.isHasLike() ? View.VISIBLE : View.GONE);
        commentLayout.setVisibility(card.isCanComment() ? View.VISIBLE : View.GONE);
        rlBottom.setVisibility(card.isHideBottom()?View.GONE:View.VISIBLE);
        setLiked(card.isLiked());
        // Both counts come from the underlying data item rather than from the view model.
        bindLikeCount(card.getData().getLikeCount());
        bindCommentCount(card.getData().getCommentsCount());
    }

    /**
     * Zero or negative counts hide the badge; positive ones are shown in compact form by
     * StringUtils.formatCompactLong.
     */
    private void bindCommentCount(long likeCount) {
        if (likeCount <= 0) {
            commentCountLayout.setVisibility(View.GONE);
        } else {
            commentCountLayout.setVisibility(View.VISIBLE);
            tvCommentCount.setText(StringUtils.formatCompactLong(likeCount));
        }
    }

    private void bindDescription(CardViewModel card) {
        String description = card.getContent();
        // Trimming first makes whitespace-only content count as empty; TextUtils.isEmpty also
        // accepts null, so null content hides the view too.
        if (description != null)
            description = description.trim();
        if (TextUtils.isEmpty(description)) {
            mDescription.setVisibility(View.GONE);
        } else {
            mDescription.setText(description);
            mDescription.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A positive local resource id wins, and clear cancels any Glide load still aimed at the icon
     * so it cannot overwrite the resource later; otherwise the icon URL loads as a bitmap with
     * full disk caching.
     */
    private void bindIcon(CardViewModel card) {
        if (card.getIconResId() > 0) {
            glideRequests.clear(mIvIcon);
            mIvIcon.setImageResource(card.getIconResId());
        } else {
            glideRequests.asBitmap().load(card.getIconUrl())
                    .apply(ImageLoader.photoRequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontAnimate()
                    )
                    .into(mIvIcon);
        }
    }

    private void bindImages(CardViewModel card, int type) {
        // Reset to -1 before choosing a branch; only the single-image branch sets the card's own
        // ratio again.
        mIvMain.setAspectRatio(-1);
        ArrayList<String> images = card.getImages();
        // getImages must not return null here, since its size is read directly.
        int imagesCount = images.size();
        // Three or more images are shown as a row of thumbnails instead of the main image.
        if (imagesCount >= 3) {
            mIvMain.setVisibility(View.GONE);
            multipleImageLayout.setVisibility(View.VISIBLE);
            // Thumbnails are decoded square at 30% of screen width, e.g. a 1080 px screen gives
            // 324 x 324; images past the third are not shown.
            int width = (int) (ResourceUtils.getSystemScreenWidth() * 0.3f);
            for (int i = 0; i < 3; i++) {
                glideRequests.asBitmap().load(images.get(i))
                        .apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(width, width)
                                .dontAnimate()
                        )
                        .into(multipleImages[i]);
            }
        } else {
            // With fewer than three images, resolveImage picks a local resource or the first URL;
            // a null result hides both image areas and skips loading.
            Object imageResource = resolveImage(type, card);
            if (imageResource == null) {
                multipleImageLayout.setVisibility(View.GONE);
                mIvMain.setVisibility(View.GONE);
                return;
            }

            mIvMain.setAspectRatio(card.getImageAspectRatio());
            int width = (int) (ResourceUtils.getSystemScreenWidth() * 0.8f);
            // Height follows the card's ratio: a 1080 px screen gives width 864, and a ratio of
            // 1.5 gives height 576.
            int height = (int) (width / card.getImageAspectRatio());
            glideRequests.asBitmap()
                    .load(imageResource)
                    .apply(buildImageOptions(card)
                            .override(width, height))
                    .into(mIvMain).waitForLayout();

            // Re-measures the view so the aspect ratio set above takes effect before it becomes
            // visible.
            mIvMain.requestLayout();
            mIvMain.setVisibility(View.VISIBLE);
            multipleImageLayout.setVisibility(View.GONE);
        }
    }

    private void setLiked(boolean isLiked) {
        // The liked state is shown only through the icon's selected flag.
        mIvLike.setSelected(isLiked);
    }

    private void bindLikeCount(long likeCount) {
        if (likeCount <= 0) {
            likeCountLayout.setVisibility(View.GONE);
        } else {
            likeCountLayout.setVisibility(View.VISIBLE);
            mTvLikeCount.setText(StringUtils.formatCompactLong(likeCount));
        }
    }

    public void bindSubtitle(CardViewModel card) {
        String subtitle = card.getSubTitle();

        if (TextUtils.isEmpty(subtitle)) {
            mSubtitle.setVisibility(View.GONE);
        } else {
            mSubtitle.setVisibility(View.VISIBLE);
            mSubtitle.setText(subtitle);
        }
    }

    @Override
    public void bind(HomeModel model, int position) {
        // The cast needs the adapter to pass only CardViewModel instances here; any other
        // HomeModel throws ClassCastException.
        cardModel = (CardViewModel) model;
        int type = cardModel.getData().getCardType();
        bindIcon(cardModel);
        bindTitle(cardModel);
        bindSubtitle(cardModel);
        bindDescription(cardModel);
        bindImages(cardModel, type);
        // The play icon and duration follow isVideo together; the duration text is computed only
        // for video cards.
        videoPlayIcon.setVisibility(cardModel.isVideo() ? View.VISIBLE : View.GONE);
        videoDuration.setVisibility(cardModel.isVideo() ? View.VISIBLE : View.GONE);
        if (cardModel.isVideo()) {
            videoDuration.setText(CardItemExtKt.getDurationText(cardModel.getData()));
        }
        String articleTitleText = cardModel.getTitle();
        if (TextUtils.isEmpty(articleTitleText)) {
            articleTitle.setVisibility(View.GONE);
        } else {
            articleTitle.setText(articleTitleText);
            articleTitle.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind, replacing those from the previous card.
        mTvAction.setOnClickListener(lockscreen -> onActionClick(lockscreen));
        bindActions(cardModel);
        mIvShare.setOnClickListener(lockscreen -> onShareClick(lockscreen));
        mIvLike.setOnClickListener(lockscreen -> onLikeClick(lockscreen));
        likeCountLayout.setOnClickListener(lockscreen -> onLikeCountClick(lockscreen));
        bindTopAction(cardModel);
        tvTopAction.setOnClickListener(lockscreen -> onTopActionClick(lockscreen));
        commentLayout.setOnClickListener(lockscreen -> onCommentClick(lockscreen));
        llProfile.setOnClickListener(lockscreen -> onProfileClick(lockscreen));
        // The whole row reports onCardClick; child views with their own listeners take their taps
        // first.
        itemView.setOnClickListener(lockscreen -> onItemClick(lockscreen));
    }

    /**
     * Subclasses may override this to change caching; true maps to ALL, false to NONE.
     */
    protected DiskCacheStrategy diskCacheStrategy(boolean needDiskCache) {
        if (needDiskCache) {
            return DiskCacheStrategy.ALL;
        }
        return DiskCacheStrategy.NONE;
    }

    /**
     * Both non-null results are strings: the resource id turned into a URI by JsonUtils, or the
     * first URL; an empty list gives null, and any exception is logged and also gives null, so
     * bindImages hides the image.
     */
    protected Object resolveImage(int card, CardViewModel data) {
        // A local image resource takes precedence over the first remote image.
        try {
            if (data.getImageResId() != 0) {
                return JsonUtils.getResourceUri(mIvMain.getContext(), data.getImageResId()).toString();
            } else {
                return data.getImages().size() == 0 ? null : data.getImages().get(0);
            }
        } catch (Exception e) {
            Logger.e(e);
        }
        return null;
    }


}
