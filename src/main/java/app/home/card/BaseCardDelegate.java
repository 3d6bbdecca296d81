/*
 * Binds the generic card layout from a CardViewModel: the labelled title, the read colour, the
 * author name, one summary count and a question's answer count, then calls bindExtraFields for
 * subclass views. The constructor reads the "adapter_pos" extra of the hosting Activity to tell
 * home lists from profile lists and timeline lists. bindCard uses those flags for the hot/feature
 * title labels and the featured badge. Which of the like count, the comment count or the time
 * fills the bottom text is decided by thresholds.
 */
package app.home.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.adapter.BaseAdapter;
import co.rendavo.android.module.home.view.CardViewHolder;
import app.glide.ImageLoader;
import app.popup.HomeCardTypes;
import app.screen.ScreenUtils;

import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.widget.AspectRatioImageView;

import com.sylalor.android.R;

import home.cards.AnswerCard;
import home.cards.answer.AnswerTextCard;

/**
 * Subclasses supply getLayoutId and bindExtraFields.
 */
public abstract class BaseCardDelegate extends BaseAdapter<HomeModel> {    //通用字段卡片

    private boolean isHomeFragment = true;
    /**
     * True only for the "ProfileTabCardListFragment_timeline" tag; it is required for the featured
     * badge.
     */
    private boolean isTimelineTab = false;
    /**
     * Cached width of "a" in the title paint; 0 means not yet measured.
     */
    private float titleCharWidth = 0f;

    private Context context;
    private int cardType;
    private OnItemClickListener listener;

    public BaseCardDelegate(Context context, @NonNull int cardType) {
        this.context = context;
        this.cardType = cardType;
        // The context is cast to Activity to read the intent.
        Intent intent = ((Activity) context).getIntent();
        if (intent != null) {
            String tag =  intent.getStringExtra("adapter_pos");
            // If the intent has no "adapter_pos" extra, tag is null and the home list is assumed.
            if (tag == null || tag.equals("HomeFragment")) {
                isHomeFragment = true;
            }else
            {
                isHomeFragment = false;
                isTimelineTab =  tag.equals("ProfileTabCardListFragment_timeline");
            }
        }
    }

    @Override
    public void bindCard(final CardViewHolder holder, final HomeModel model, int pos) {
        // Non-card models leave the holder unchanged.
        if (model == null || !(model instanceof CardViewModel)) {
            return;
        }

        clearTexts(holder);

        CardViewModel c = (CardViewModel) model;
        // These counts and flags come straight from the model's own getters.
        String title = c.getTitle();
        String authorName = c.getAuthorName();
        int commentsCount = c.getCmtCount();
        int answersCount = c.getAnswerCount();
        int likeCount = c.getLikeCount();
        boolean isLiked = c.isLiked();
        long createTime = c.getData().getcTime();
        boolean isFeaturedFilter = false;
        boolean isReaded = c.isRead();

        // Read cards get the lighter grey title.
        if (isReaded) {
            holder.setTextColor(R.id.tv_big_title, getContext().getResources().getColor(R.color.grey_light_text_primary_color));
        }else
        {
            holder.setTextColor(R.id.tv_big_title, getContext().getResources().getColor(R.color.grey_dark_text_primary_color));
        }

        if (hasText(title)) {
            if (c.getData() != null &&  (c.getData().isTop() || c.getData().isFeatured())) {
                // Labels apply only at positions 0 to 3; a later position always shows the plain
                // title.
                if (pos <= 3) {
                    // The pinned label can be replaced below. A card that is pinned and featured
                    // on home first gets "hot", then the featured branch sets "feature", so
                    // "feature" is what shows.
                    if (c.getData().isTop() && isHomeFragment()) {
                        ((TextView) holder.getView(R.id.tv_big_title)).setText(
                                HomeCardTypes.withLabel(getContext().getResources().getString(R.string.hot), title, getContext())
                                        .build()
                        );
                    } else if (!c.getData().isFeatured()) {
                        holder.setText(R.id.tv_big_title, title);
                    }

                    // Off home, a featured card shows its plain title, and only position 0 on the
                    // timeline adds the badge.
                    if (c.getData().isFeatured()) {
                        if (!isHomeFragment())
                        {
                            if (pos == 0)
                            {
                                FrameLayout rootFrame = (FrameLayout) holder.getView(R.id.rootView);

                                if (isTimelineTab)
                                {
                                    isFeaturedFilter = true;
                                    addFeaturedBadge(rootFrame);
                                }

                            }
                            holder.setText(R.id.tv_big_title, title);
                        }
                        else
                        {
                            ((TextView) holder.getView(R.id.tv_big_title)).setText(
                                    HomeCardTypes.withLabel(getContext().getResources().getString(R.string.feature), title, getContext())
                                            .build()
                            );
                        }
                    }
                } else {
                    holder.setText(R.id.tv_big_title, title);
                }
            } else {
                holder.setText(R.id.tv_big_title, title);
            }
        }

        // Removes a badge left on a recycled holder when this card does not qualify for one.
        if (isFeaturedFilter == false)
        {
            View view = holder.getView(R.id.rootView).findViewWithTag("TAG_PGC_ITEM_FEATURED");
            if (view !=null)
            {
                ((ViewGroup) holder.getView(R.id.rootView)).removeView(view);
            }
        }

        if (titleCharWidth == 0f) {
            titleCharWidth = ((TextView) holder.getView(R.id.tv_big_title)).getPaint().measureText("a");
        }

        // Index into the view id arrays: which layout variant holds the name/count views
        int resOffset = 0;

        // Three or more estimated lines select the bottom row, always with slot 0; shorter titles
        // use the middle row.
        if (estimateLines(titleCharWidth, title) >= 3) {
            if (holder.getView(R.id.card_name_msgnum_more_mid) != null && holder.getView(R.id.card_name_msgnum_more_bot) != null) {
                holder.getView(R.id.card_name_msgnum_more_mid).setVisibility(View.GONE);
                holder.getView(R.id.card_name_msgnum_more_bot).setVisibility(View.VISIBLE);
            }
        } else {
            if (holder.getView(R.id.card_name_msgnum_more_mid) != null && holder.getView(R.id.card_name_msgnum_more_bot) != null) {
                holder.getView(R.id.card_name_msgnum_more_mid).setVisibility(View.VISIBLE);
                holder.getView(R.id.card_name_msgnum_more_bot).setVisibility(View.GONE);
            }

            // Only these two card kinds switch to the second slot, and only in the middle variant.
            if (this instanceof AnswerCard || this instanceof AnswerTextCard) {
                resOffset = 1;
            }
        }

        // The author name goes into the second-text slot, not tv_name; a question card replaces it
        // below.
        if (hasText(authorName)) {
            holder.setText(SECOND_TEXTS[resOffset], authorName);
        }

        // Shown again first because an earlier bind of this holder may have hidden them.
        holder.setVisible(UP_DOWN_ARROW[resOffset], true);
        holder.setVisible(BOTTOM_ARROW[resOffset], true);

        // The like count wins when it is at least 10, then the comment count, otherwise the time.
        // For example, 12 likes and 50 comments shows 12 with the like icon; 3 likes and 15
        // comments shows 15; 3 and 4 shows the time and hides the icon.
        if (likeCount >= 10) {
            holder.setText(BOTTOM_ARROW[resOffset], String.format("%d", likeCount));
            holder.setImageResource(UP_DOWN_ARROW[resOffset], R.drawable.selector_icon_like);
            holder.setSelected(UP_DOWN_ARROW[resOffset], isLiked);
        } else if (commentsCount >= 10) {
            holder.setText(BOTTOM_ARROW[resOffset], String.format("%d", commentsCount));
            holder.setImageResource(UP_DOWN_ARROW[resOffset], R.drawable.ic_comment_small);
        } else {
            holder.setText(BOTTOM_ARROW[resOffset], getTimeString(createTime));
            holder.setGone(UP_DOWN_ARROW[resOffset]);
        }

        // Question cards show the answer count in place of the author and hide the count row.
        if (isQuestion(c)) {
            String answerStr = "";

            // Only counts above 1 use the plural string, so 0 and 1 both use the single form.
            if (answersCount > 1) {
                answerStr = ResourceUtils.getFormattedString(R.string.num_answers_count_plural_arrow, answersCount);
            } else {
                answerStr = ResourceUtils.getFormattedString(R.string.num_answers_count_single_arrow, answersCount);
            }

            holder.setText(SECOND_TEXTS[resOffset], answerStr);
            holder.setGone(BOTTOM_ARROW[resOffset]);
            holder.setGone(UP_DOWN_ARROW[resOffset]);
        }

        // Needs setListener to have been called before a click, because onItemClick does not
        // null-check listener.
        setListener(holder, resOffset, (CardViewModel) model, pos);

        bindExtraFields(holder, model, pos);
    }

    void clearTexts(CardViewHolder holder) {
        holder.setText(R.id.tv_big_title, "");
        holder.setText(R.id.tv_name, "");
    }

    @Override
    public boolean isForViewType(HomeModel model, int position) {
        if (useAltType) {
            if (HomeCardTypes.getAltType(model, position) != getCardType()) {
                return false;
            }
        } else {
            if (HomeCardTypes.getType(model, position) != getCardType()) {
                return false;
            }
        }

        return true;
    }

    public abstract int getLayoutId();

    public AspectRatioImageView findAspectImage(@NonNull CardViewHolder holder, @NonNull int imageId) {
        return (AspectRatioImageView) holder.getView(imageId);
    }

    @Override
    public int getItemLayoutId() {
        return getLayoutId();
    }

    public int getCardType() {
        return cardType;
    }

    public void loadAspectImage(String imageUrl, AspectRatioImageView imageView, Float originalAspectRatio, CardViewModel model) {
        ImageLoader.loadCardImage(imageView, originalAspectRatio, model, imageUrl);
    }

    public void loadImage(String imageUrl, ImageView target) {
        ImageLoader.load(getContext(), imageUrl, target);
    }

    public boolean hasText(String text) {
        return !TextUtils.isEmpty(text);
    }

    public <T> boolean isNotNull(T object) {
        return object != null;
    }

    public Context getContext() {
        return context;
    }

    private void onItemClick(CardViewModel cardViewModel, int position, View v) {
        listener.onItemClick(cardViewModel, position, v);
    }

    private void setListener(CardViewHolder holder, int resOffset, final CardViewModel model, final int position) {
        holder.setOnClickListener(CONTENT_LISTENERS[resOffset], v -> {
            onItemClick(model, position, v);
        });
    }

    public abstract void bindExtraFields(CardViewHolder holder, HomeModel model, int pos);

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Skips a null root and skips adding a second badge tagged "TAG_PGC_ITEM_FEATURED", the tag
     * that bindCard removes by.
     */
    public void addFeaturedBadge(FrameLayout rootFrame) {
        if (rootFrame == null) return;

        if (rootFrame.findViewWithTag("TAG_PGC_ITEM_FEATURED") != null) return;

        ImageView imageView = new ImageView(context);
        imageView.setTag("TAG_PGC_ITEM_FEATURED");
        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_featured));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ScreenUtils.dpToPx(context, 45f),
                ScreenUtils.dpToPx(context, 45f)
        );
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutParams.rightMargin = ScreenUtils.dpToPx(context, 110f);
        layoutParams.topMargin = ScreenUtils.dpToPx(context, 12f);
        rootFrame.addView(imageView, layoutParams);
    }

    /**
     * Any width ratio above 2 reports 3 lines and lower ratios are rounded. For example, 20px × 70
     * / 600px gives 3.
     */
    public int estimateLines(Float charWdith, String text) {
        if (charWdith == 0f) {
            return 1;
        }

        if (TextUtils.isEmpty(text)) {
            return 1;
        }

        int textLength = text.length();
        int screenWidth = ResourceUtils.getScreenWidth() - ScreenUtils.dpToPx(context, 160f);

        // Rough line count from the width of one character, capped at 3
        float result = (charWdith * textLength) / screenWidth;
        if (result <= 2) {
            result = (charWdith * textLength) / screenWidth;
        } else {
            result = 3;
        }

        return Math.round(result);
    }

    public boolean isHomeFragment() {
        return isHomeFragment;
    }

    /**
     * Decided by JsonUtils.isType on the card's data with the "question" type name.
     */
    public boolean isQuestion(CardViewModel model) {
        return JsonUtils.isType(model.getData(), "question");
    }
}
