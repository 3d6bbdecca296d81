/*
 * Binds one home-feed card from a CardViewModel into a reused CardViewHolder: the title with a
 * hot/feature label, the read-state colour, the author block, the follow button, and the comment
 * and like counts, then hands off to bindExtraFields for the subclass's own views. The constructor
 * reads the hosting Activity's "adapter_pos" extra once and records which list the card is in
 * (home, profile timeline or profile author tab). bindCard, buildTitle and bindFollowButton then
 * branch on those flags. Content clicks and follow results go to listeners that the list adapter
 * installs through setListener and setFollowListener.
 */
package app.home.card;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.account.AccountManager;
import app.adapter.BaseAdapter;
import co.rendavo.android.module.home.view.CardViewHolder;
import app.glide.ImageLoader;
import logging.Logger;
import app.popup.HomeCardTypes;
import app.screen.ScreenUtils;

import co.rendavo.android.module.forum.ui.base.UserInfoView;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.ToastUtils2;
import co.rendavo.android.util.ResourceUtils;
import co.rendavo.android.widget.AspectRatioImageView;
import co.rendavo.android.widget.FollowingButton;

import com.sylalor.android.R;

import home.cards.AnswerSingleSmallImgCard;
import home.cards.GalleryCard;
import home.cards.VideoCardItem;
import home.cards.SmallImageCardItem;
import home.cards.QuestionCardItem;

/**
 * Subclasses supply the layout through getLayoutId and bind their own views in bindExtraFields,
 * which bindCard calls last.
 */
public abstract class AuthorCardDelegate extends BaseAdapter<HomeModel> {

    /**
     * Raw value of the "adapter_pos" extra; it is null when the extra is absent.
     */
    private String adapterTag = "";
    private boolean isHomeFragment = true;
    /**
     * True only for the "ProfileTabCardListFragment_timeline" tag; it is the only list where a
     * featured first card gets the corner badge.
     */
    private boolean isTimelineTab = false;
    /**
     * True for both profile tab tags; bindFollowButton then always hides the follow button.
     */
    private boolean isProfileTab = false;

    /**
     * Pixel width of "a" in the title's paint, measured on the first bind and reused after that;
     * while it is 0, estimateLines reports one line.
     */
    private float titleCharWidth = 0f;

    private Context context;
    private int cardType;
    /**
     * Has to be set through setListener before any content click, because onItemClick calls it
     * without a null check.
     */
    private OnItemClickListener listener;
    /**
     * May stay null; a follow click then only logs and does not animate or notify.
     */
    private FollowListener followListener;

    /**
     * Tag mapping: "HomeFragment" gives the home list; "ProfileTabCardListFragment_authertab"
     * gives a profile tab that is not the timeline; any other tag sets neither profile flag and
     * leaves isHomeFragment false.
     */
    public AuthorCardDelegate(Context context, @NonNull int cardType) {
        this.context = context;
        this.cardType = cardType;
        // The context must be an Activity. A missing "adapter_pos" extra leaves adapterTag null,
        // which is treated as the home list, as when there is no intent.
        Intent intent = ((Activity) context).getIntent();
        if (intent != null) {
            adapterTag =  intent.getStringExtra("adapter_pos");
            Logger.log("setFollows tag=" + adapterTag);
            if (adapterTag == null || adapterTag.equals("HomeFragment")) {
                isHomeFragment = true;
            }else
            {
                isHomeFragment = false;
                if ((adapterTag.equals("ProfileTabCardListFragment_timeline")) || (adapterTag.equals("ProfileTabCardListFragment_authertab")))
                {
                    isProfileTab = true;
                    isTimelineTab =  adapterTag.equals("ProfileTabCardListFragment_timeline");
                }
            }
        }
    }

    @Override
    public void bindCard(final CardViewHolder holder, final HomeModel model, int pos) {
        // Models that are not cards are skipped, and the holder keeps whatever the previous bind
        // put in it.
        if (model == null || !(model instanceof CardViewModel)) {
            return;
        }

        // Holders are recycled, so the title and name are blanked first; tv_name stays blank when
        // the author has no name.
        clearTexts(holder);

        CardViewModel c = (CardViewModel) model;
        CharSequence title = buildTitle(c, pos);
        String authorName = getAuthorName(c);
        String authorIconUrl = getAuthorIconUrl(c);
        String authorId = getAuthorId(c);
        String authorSign = getAuthorSign(c);
        boolean isReaded = c.isRead();

        if (isReaded)
        {
            holder.setTextColorRes(R.id.tv_big_title,R.color.grey_light_text_primary_color);
        }else
        {
            holder.setTextColorRes(R.id.tv_big_title,R.color.grey_dark_text_primary_color);
        }

        boolean isVerified = isAuthorVerified(c);
        long commentsCount = getCommentsCount(c);
        long likeCount = getLikeCount(c);
        boolean isLiked = isLiked(c);

        // A missing data object gives createTime 0, which still goes to getTimeString when the
        // author has no sign.
        long createTime;
        int followStatus;
        if (c.getData() != null) {
            createTime = c.getData().getcTime();
        } else {
            createTime = 0;
        }

        // followStatus falls back to 0, and bindFollowButton treats any value up to 0 as not
        // followed, so the button shows. The badge flag becomes true only off the home list, for a
        // featured card at position 0, on the timeline tab.
        boolean isFeaturedFilter = false;
        if (c.getData() != null && c.getData().getMetadata() != null) {
            followStatus = c.getData().getMetadata().getFollowStatus();
        } else {
            followStatus = 0;
        }
        //add for featured
        if (!isHomeFragment)
        {
            // c.getData() is null-checked here, like the createTime lookup just above.
            if (c.getData() != null && (c.getData().isFeatured()) && (pos == 0))
            {
                FrameLayout rootFrame = (FrameLayout) holder.getView(R.id.rootView);
                if (isTimelineTab)
                {
                    isFeaturedFilter = true;
                    addFeaturedBadge(rootFrame);
                }
            }
        }
        ((TextView) holder.getView(R.id.tv_big_title)).setText(title);

        // Every other bind removes a badge left on a recycled holder by an earlier featured card.
        if (isFeaturedFilter == false)
        {
            removeFeaturedBadge(holder);
        }

        if (titleCharWidth == 0f) {
            titleCharWidth = ((TextView) holder.getView(R.id.tv_big_title)).getPaint().measureText("a");
        }

        // Index into the view id arrays: which layout variant holds the name/count views
        int resOffset = 0;

        // Long titles, and every GalleryCard, move the name/count row to the bottom variant. For
        // example, a char width of 20px, 70 chars and 600px of usable width give 2.33, which
        // estimateLines reports as 3.
        if (estimateLines(titleCharWidth, title.toString()) >= 3 || this instanceof GalleryCard) {
            if (holder.getView(R.id.card_name_msgnum_more_mid) != null && holder.getView(R.id.card_name_msgnum_more_bot) != null) {
                holder.getView(R.id.card_name_msgnum_more_mid).setVisibility(View.GONE);
                holder.getView(R.id.card_name_msgnum_more_bot).setVisibility(View.VISIBLE);
            }


            // In the bottom variant, only these two card kinds take their views from the second
            // slot of the id arrays.
            if (this instanceof AnswerSingleSmallImgCard || this instanceof VideoCardItem) {
                resOffset = 1;
            }
        } else {
            if (holder.getView(R.id.card_name_msgnum_more_mid) != null && holder.getView(R.id.card_name_msgnum_more_bot) != null) {
                holder.getView(R.id.card_name_msgnum_more_mid).setVisibility(View.VISIBLE);
                holder.getView(R.id.card_name_msgnum_more_bot).setVisibility(View.GONE);
            }

            // In the middle variant, the second slot is used by these two card kinds instead.
            if (this instanceof SmallImageCardItem || this instanceof QuestionCardItem) {
                resOffset = 1;
            }
        }

        if (hasText(authorName)) {
            holder.setText(R.id.tv_name, authorName);
        }

        View userInfoView = holder.getView(R.id.iv_user_info);
        if (userInfoView != null) {
            // The author's sign is preferred; an empty or null sign falls back to the formatted
            // creation time.
            String secondaryText = (authorSign == null || "".equals(authorSign)) ? getTimeString(createTime) : authorSign;
            // When all three author fields are present they are passed as they are. Otherwise a
            // missing name or icon URL becomes a single space, while authorId is passed unchanged.
            if (hasText(authorName) && hasText(authorId) && hasText(authorIconUrl)) {
                ((UserInfoView) userInfoView).setUserInfo(authorName, secondaryText, authorIconUrl, authorId, isVerified);
            } else {
                if (!hasText(authorName)) {
                    authorName = " ";
                }

                if (!hasText(authorIconUrl)) {
                    authorIconUrl = " ";
                }
                ((UserInfoView) userInfoView).setUserInfo(authorName, secondaryText, authorIconUrl, authorId, isVerified);
            }
        }

        bindFollowButton(holder, followStatus, c, pos);

        // Zero comments shows the localized "comment" word instead of a number. For example, 0
        // shows the word and 12 shows "12".
        if (commentsCount == 0) {
            holder.setText(BOTTOM_ARROW[resOffset], String.format("%s", context.getResources().getString(R.string.comment)));
        } else {
            holder.setText(BOTTOM_ARROW[resOffset], String.format("%d", commentsCount));
        }

        // Card types 17, 18, 19, 20 and 26 use the upvote wording and the upvote icon slot. Every
        // other type uses the like wording and the like icon slot. Both paths attach the same
        // content click.
        if (this.cardType == 17
                || this.cardType == 19 || this.cardType == 20
                || this.cardType == 18 || this.cardType == 26) {
            if (likeCount == 0) {
                holder.setText(SECOND_TEXTS[resOffset], String.format("%s", context.getResources().getString(R.string.upvote)));
            } else {
                holder.setText(SECOND_TEXTS[resOffset], String.format("%d", likeCount));
            }
            holder.setSelected(UPVOTE_ICONS[resOffset], isLiked);
            setListener(holder, resOffset, (CardViewModel) model, pos);

        } else {
            if (likeCount == 0) {
                holder.setText(SECOND_TEXTS[resOffset], String.format("%s", ResourceUtils.getString(R.string.like)));
            } else {
                holder.setText(SECOND_TEXTS[resOffset], String.format("%d", likeCount));
            }

        holder.setSelected(LIKE_ICONS[resOffset], isLiked);
                    setListener(holder, resOffset, (CardViewModel) model, pos);

        }

        // Runs after all base fields, so a subclass can overwrite anything set above.
        bindExtraFields(holder, model, pos);
    }

    /**
     * rootView is cast to FrameLayout, and the badge is found by the "label" tag that
     * addFeaturedBadge sets.
     */
    private void removeFeaturedBadge(CardViewHolder holder) {
        FrameLayout rootFrame = (FrameLayout) holder.getView(R.id.rootView);
        View view = rootFrame.findViewWithTag("label");
        if (view != null) {
            rootFrame.removeView(view);
        }
    }

    void clearTexts(CardViewHolder holder) {
        holder.setText(R.id.tv_big_title, "");
        holder.setText(R.id.tv_name, "");
    }

    /**
     * useAltType decides whether the alternate or the normal type mapping is compared with this
     * delegate's cardType.
     */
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

    /**
     * Needs listener to be non-null when a content view is clicked.
     */
    private void onItemClick(CardViewModel cardViewModel, int position, View v) {
        listener.onItemClick(cardViewModel, position, v);
    }

    /**
     * The lambda captures this bind's model and position, so each rebind replaces the click target
     * of the selected content view.
     */
    private void setListener(CardViewHolder holder, int resOffset, final CardViewModel model, final int position) {
        holder.setOnClickListener(CONTENT_LISTENERS[resOffset], v -> onItemClick(model, position, v));
    }

    public abstract void bindExtraFields(CardViewHolder holder, HomeModel model, int pos);

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null root is ignored, and an existing "label" view stops a second badge being added. The
     * 45dp square sits at the top-right, 110dp from the right edge and 12dp from the top.
     */
    public void addFeaturedBadge(FrameLayout rootFrame) {
        if (rootFrame == null) return;

        if (rootFrame.findViewWithTag("label") != null) return;

        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_featured));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ScreenUtils.dpToPx(context, 45f),
                ScreenUtils.dpToPx(context, 45f)
        );
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        layoutParams.rightMargin = ScreenUtils.dpToPx(context, 110f);
        layoutParams.topMargin = ScreenUtils.dpToPx(context, 12f);
        imageView.setTag("label");
        rootFrame.addView(imageView, layoutParams);
    }

    /**
     * Divides the title's estimated pixel width by the screen width minus 160dp. Any ratio above 2
     * is reported as 3, and lower ratios are rounded. For example, 20px × 40 chars / 600px = 1.33
     * gives 1, and exactly 2.0 gives 2, so bindCard's ">= 3" test holds only for ratios above 2.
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

    protected long getCommentsCount(CardViewModel cardViewModel) {
        // These getters return defaults when the card has no data.
        if (cardViewModel.getData() == null) return 0;
        return cardViewModel.getData().getCommentsCount();
    }

    protected long getLikeCount(CardViewModel cardViewModel) {
        if (cardViewModel.getData() == null) return 0;
        return cardViewModel.getData().getLikeCount();
    }

    /**
     * Read from the view model itself, not from its data object, so it needs no null check on the
     * data.
     */
    protected boolean isLiked(CardViewModel cardViewModel) {
        return cardViewModel.isLiked();
    }

    /**
     * An empty string is returned only when the data or author is absent; otherwise the author's
     * value passes through, and bindCard still checks it with hasText.
     */
    protected String getAuthorName(CardViewModel cardViewModel) {
        if (cardViewModel.getData() != null && cardViewModel.getData().getAuthor() != null) {
            return cardViewModel.getData().getAuthor().getAuthorName();
        }
        return "";
    }

    protected String getAuthorSign(CardViewModel cardViewModel) {
        if (cardViewModel.getData() != null && cardViewModel.getData().getAuthor() != null) {
            return cardViewModel.getData().getAuthor().getSign();
        }
        return "";
    }

    protected String getAuthorIconUrl(CardViewModel cardViewModel) {
        if (cardViewModel.getData() != null && cardViewModel.getData().getAuthor() != null) {
            return cardViewModel.getData().getAuthor().getAuthorIcon();
        }
        return "";
    }

    protected String getAuthorId(CardViewModel cardViewModel) {
        if (cardViewModel.getData() != null && cardViewModel.getData().getAuthor() != null) {
            return cardViewModel.getData().getAuthor().getAuthorId();
        }
        return "";
    }

    protected boolean isAuthorVerified(CardViewModel cardViewModel) {
        if (cardViewModel.getData() != null && cardViewModel.getData().getAuthor() != null) {
            return cardViewModel.getData().getAuthor().isVerified();
        }
        return false;
    }

    public boolean isHomeTab() {
        return isHomeFragment;
    }

    public void setFollowListener(FollowListener listener) {
        this.followListener = listener;
    }

    /** The list adapter's names for setListener and setFollowListener. */
    public void setOnItemActionListener(OnItemClickListener listener) {
        setListener(listener);
    }

    public void setOnFollowListener(FollowListener listener) {
        setFollowListener(listener);
    }

    /**
     * Called after the follow button's animateToFollowing callback fires, with the card and its
     * list position.
     */
    public interface FollowListener {
        void onFollowChanged(CardViewModel cardViewModel, int position);
    }

    /**
     * Status -1 shows the block-failed toast and stops. Any other status animates the button only
     * when followListener is set.
     */
    private void onFollowClicked(final int followStatus, final CardViewHolder holder, final CardViewModel model, final int pos, View view) {
        if (followStatus == -1) {
            // blocked
            ToastUtils2.show(ResourceUtils.getString(R.string.block_failed));
            return;
        } else {
            Logger.log("click");
            if (followListener != null) {
                ((FollowingButton) holder.getView(R.id.tv_follow)).animateToFollowing(animator -> { onFollowResult(model,pos,animator); });
            }
        }
    }

    /**
     * Reached only through the callback that is registered while followListener is non-null.
     */
    private void onFollowResult(CardViewModel model,int pos, Animator animator)
    {
        followListener.onFollowChanged(model,pos);
    }

    /**
     * Later checks override earlier ones: the button shows for a status of 0 or less, and is then
     * hidden again for the user's own cards and on any profile tab.
     */
    private void bindFollowButton(final CardViewHolder holder,final int followStatus, final CardViewModel model, final int pos)
    {
        Logger.log("setFollows" + followStatus + "pos" + pos +"isTimeline= " + isTimelineTab);

        //bind follow button
        if (followStatus <= 0) {
            holder.setVisible(R.id.tv_follow, true);
            holder.setOnClickListener(R.id.tv_follow, v -> {
                    onFollowClicked(followStatus, holder, model, pos, v);
            });
        } else {
            holder.setVisible(R.id.tv_follow, false);
        }


        // An empty current user id skips the own-card check.
        if (!TextUtils.isEmpty(AccountManager.getUserId())) {
            if(AccountManager.getUserId().equals(getAuthorId(model))){
                holder.setVisible(R.id.tv_follow, false);
            }
        }

        if (isProfileTab)
        {
            holder.setVisible(R.id.tv_follow, false);
        }
    }

    // Title with a hot/featured label for pinned or featured cards near the top
    protected CharSequence buildTitle(CardViewModel c, int pos) {
        // An empty title returns "". A pinned or featured card at position 0 to 3 can get a label.
        // For example, pinned and featured at position 2 on home gets "hot", because the pinned
        // check runs first, while the same card at position 4 gets the plain title.
        String title = c.getTitle();

        if (hasText(title)) {
            if (c.getData() != null && (c.getData().isTop() || c.getData().isFeatured())) {
                // A pinned item shown off the home tab that is not also featured gets the plain
                // title.
                if (pos <= 3) {
                    if (c.getData().isTop() && isHomeTab()) {
                        return HomeCardTypes.withLabel(getContext().getResources().getString(R.string.hot), title, getContext()).build();
                    }

                    // Off the home list a featured card gets the plain title; the badge, not the
                    // label, marks it there.
                    if (c.getData().isFeatured()) {
                        if (!isHomeTab()) return title;
                        return HomeCardTypes.withLabel(getContext().getResources().getString(R.string.feature), title, getContext()).build();
                    }

                    return title;
                } else {
                    return title;
                }
            } else {
                return title;
            }
        } else {
            return "";
        }
    }
}
