/*
 * Holds the display state of one home-feed card. The static create method builds it from a server
 * CardItemData, and the getters are read when the card is drawn. create first copies text, counts,
 * author data and images, then turns the card's flag strings into booleans. After that it applies
 * the post-card, video, restriction and ad rules in that order, so later steps can overwrite
 * share, description, header and aspect ratio set by earlier ones. The source item stays attached
 * through getData, and checks such as isHideBottom combine several fields instead of storing a
 * value.
 */
package co.rendavo.android.module.home.data;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.extensions.ThumbnailUtils;

import co.rendavo.android.chat.entity.Thumbnail;
import co.rendavo.android.chat.entity.YoutubeBean;
import co.rendavo.android.module.forum.data.CardCommentModel;
import co.rendavo.android.network.model.response.CardItemData;
import co.rendavo.android.util.ImageSizeUtil;
import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.StringUtils;

import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class CardViewModel extends HomeModel {
    /**
     * Values for descLocation. create never calls setDescLocation, so a built card keeps
     * DESC_LOCATION_NORMAL unless a caller changes it afterwards.
     */
    public static final int DESC_LOCATION_NORMAL = 0;
    public static final int DESC_LOCATION_IMAGE_CENTER = 1;
    /**
     * HomeModel makes this class Serializable, so this fixed value keeps the stream version stable
     * while the fields stay compatible.
     */
    private static final long serialVersionUID = -2289871235656458960L;
    private String title;
    private String subTitle;
    private String content;
    /**
     * Layout selector copied from the item by create. Verse-of-day and picture-of-day post cards
     * force it to 0.
     */
    private int uiType;
    private String postTitle;
    private ArrayList<String> images = new ArrayList<>();
    private boolean isRead;
    private String description;
    private String actionText;
    private String actionUrl;
    private String topActionText;
    private String topActionUrl;
    private String cardActionUrl;
    private int answerCount;
    private int likeCount;
    private int cmtCount;
    private boolean isComment;
    private String iconUrl;
    private String authorName;
    private String authorId;
    private boolean canComment;
    private boolean hasLike;
    private boolean isLiked;
    private boolean isQuestion;
    private boolean isMoment;
    private boolean isPostCard;
    private boolean isAnswer;
    private boolean isImage;
    private boolean isVideo;
    private boolean hasShare;
    private String desHeader;
    private int descLocation = DESC_LOCATION_NORMAL;
    /**
     * Stays null when the item's card type is -1 or lower, because create builds it only for
     * higher types.
     */
    private String uniqueCardId;
    private List<CardCommentModel> comments;
    private boolean is_anonymous;
    private int audit_status;
    private int iconResId;
    private int imageResId;
    // native ad
    private NativeAd nativeAd;

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public boolean isAd() {
        return isAd;
    }

    /**
     * create sets this from whether the card type equals the ad type index. Instances made without
     * create keep false.
     */
    private boolean isAd;

    @Nullable
    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isHideBottom() {
        // True only when the bottom bar would have nothing in it: no like, no comment, no share
        // and empty action text. For example, hasLike false, canComment false, hasShare true gives
        // false, so the bar stays shown.
        return !hasLike && !canComment && !hasShare && TextUtils.isEmpty(actionText);
    }

    public boolean isShowTopAction() {
        // Both text and url must be non-empty. TextUtils.isEmpty treats null and "" the same, so
        // either one missing hides the top action.
        return !TextUtils.isEmpty(topActionText) && !TextUtils.isEmpty(topActionUrl);
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public boolean isShowMaskOnImage() {
        return showMaskOnImage;
    }

    public void setShowMaskOnImage(boolean showMaskOnImage) {
        this.showMaskOnImage = showMaskOnImage;
    }

    private boolean showMaskOnImage;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOverlayDescTextSize(int overlayDescTextSize) {
        this.overlayDescTextSize = overlayDescTextSize;
    }

    public int getOverlayDescTextSize() {
        return overlayDescTextSize;
    }

    /**
     * Defaults to 16 when never set, and create leaves it untouched.
     */
    private int overlayDescTextSize = 16;

    public int getDescLocation() {
        return descLocation;
    }

    public void setDescLocation(int descLocation) {
        this.descLocation = descLocation;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public CardItemData getData() {
        return data;
    }

    public void setData(CardItemData data) {
        this.data = data;
    }

    private CardItemData data;

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCmtCount() {
        return cmtCount;
    }

    public boolean isCanComment() {
        return canComment;
    }

    public void setCanComment(boolean canComment) {
        this.canComment = canComment;
    }

    public boolean isHasLike() {
        return hasLike;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public boolean isQuestion() {
        return isQuestion;
    }

    public void setQuestion(boolean question) {
        isQuestion = question;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setCmtCount(int cmtCount) {
        this.cmtCount = cmtCount;
    }

    public boolean isPostCard() {
        return isPostCard;
    }

    public void setPostCard(boolean postCard) {
        isPostCard = postCard;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public YoutubeBean getYoutubeBean() {
        return youtubeBean;
    }

    public boolean isHasShare() {
        return hasShare;
    }

    public void setHasShare(boolean hasShare) {
        this.hasShare = hasShare;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    private YoutubeBean youtubeBean;

    public List<CardCommentModel> getComments() {
        return comments;
    }

    public String getCardActionUrl() {
        return cardActionUrl;
    }

    public void setCardActionUrl(String cardActionUrl) {
        this.cardActionUrl = cardActionUrl;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public boolean isNeedDiskCache() {
        return needDiskCache;
    }

    public void setNeedDiskCache(boolean needDiskCache) {
        this.needDiskCache = needDiskCache;
    }

    /**
     * False by default. create sets it to true for post cards and for cards that carry video info.
     */
    private boolean needDiskCache = false;

    public boolean isMoment() {
        return isMoment;
    }

    public void setMoment(boolean moment) {
        isMoment = moment;
    }

    public String getUniqueCardId() {
        return uniqueCardId;
    }

    public void setUniqueCardId(String uniqueCardId) {
        this.uniqueCardId = uniqueCardId;
    }

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public void setVerified(boolean verified) {
        isVerified = verified;
    }

    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    @NonNull
    public ArrayList<String> getImages() {
        // Returns the live list, not a copy, so changes made by callers show up in this model.
        return images;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    private boolean isVerified;

    public boolean isIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(boolean is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    private byte[] dbImage;

    public byte[] getDbImage() {
        return dbImage;
    }

    public void setDbImage(byte[] dbImage) {
        this.dbImage = dbImage;
    }

    public float getImageAspectRatio() {
        return imageAspectRatio;
    }

    /**
     * The 1.8 default survives only when create neither treats the card as a post card nor finds
     * video info, or when a day card's first image size can't be parsed.
     */
    private float imageAspectRatio = 1.8f;

    public void setImageAspectRatio(float imageAspectRatio) {
        this.imageAspectRatio = imageAspectRatio;
    }

    public String getDesHeader() {
        return desHeader;
    }

    public void setComments(List<CardCommentModel> comments) {
        this.comments = comments;
    }

    public boolean isCommnet() {
        return isComment;
    }

    public void setComment(boolean comment) {
        isComment = comment;
    }

    public String getTopActionText() {
        return topActionText;
    }

    public void setTopActionText(String topActionText) {
        this.topActionText = topActionText;
    }

    public String getTopActionUrl() {
        return topActionUrl;
    }

    public void setTopActionUrl(String topActionUrl) {
        this.topActionUrl = topActionUrl;
    }

    @Nullable
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Builds the model in a fixed order, and later blocks overwrite earlier values. For example, a
     * post card with a share url first gets hasShare true, and if JsonUtils.isRestricted then
     * matches, hasShare ends false.
     */
    public static CardViewModel create(@NonNull CardItemData item, String desc) {
        CardViewModel viewModel = new CardViewModel();
        viewModel.setData(item);
        viewModel.setTitle(item.getTitle());
        viewModel.setSubTitle(item.getSubtitle());
        viewModel.setContent(item.getDesc());
        viewModel.setPostTitle(item.getTitle());
        // Description starts equal to content. Post cards then replace its newlines with spaces
        // and video cards clear it to null, while content keeps the raw text.
        viewModel.setDescription(item.getDesc());
        viewModel.setActionText(item.getActionText());
        viewModel.setActionUrl(item.getRedirectUrl());
        viewModel.setTopActionText(item.getMoreActionText());
        viewModel.setTopActionUrl(item.getMoreActionUrl());
        viewModel.setCardActionUrl(item.getRedirectUrl());
        viewModel.setAnswerCount(item.getAnswerCount());
        viewModel.setLikeCount(item.getLikeCount());
        viewModel.setCmtCount(item.getCommentsCount());
        viewModel.setComment(item.isComment());
        viewModel.setComments(item.getComments());
        viewModel.setIs_anonymous(item.isIs_anonymous());
        viewModel.setAudit_status(item.getAudit_status());
        // Metadata and author are optional. When they are absent, isLiked stays false and the
        // author name, icon and id stay null.
        if (item.getMetadata() != null) {
            viewModel.setLiked(item.getMetadata().getLiked());
        }
        if (item.getAuthor() != null) {
            viewModel.setAuthorName(item.getAuthor().getAuthorName());
            viewModel.setIconUrl(item.getAuthor().getAuthorIcon());
            viewModel.setAuthorId(item.getAuthor().getAuthorId());
            viewModel.setVerified(item.getAuthor().isVerified());
        }
        // The unique id combines card type and item id, and it is built only for types above -1.
        if (item.getCardType() > -1) {
            viewModel.setUniqueCardId(StringUtils.buildUniqueId(item.getCardType(), item.getId()));
        }

        if (item.getImages() != null) {
            viewModel.images.addAll(item.getImages());
        }
        // Flags are read only from a non-empty list. Otherwise every flag boolean keeps false,
        // which also means isPostCard is false and the post-card block below is skipped.
        List<String> cardFlag = item.getCardFlag();
        if (cardFlag != null && cardFlag.size() > 0) {
            viewModel.setCanComment(cardFlag.contains("comment"));
            viewModel.setHasLike(cardFlag.contains("like"));
            viewModel.setPostCard(cardFlag.contains("postcard"));
            viewModel.isVideo = cardFlag.contains("video") || cardFlag.contains("vlog") || cardFlag.contains("vlog");
            viewModel.isMoment = cardFlag.contains("moment");
            viewModel.isQuestion = cardFlag.contains("question");
            viewModel.isAnswer = cardFlag.contains("answer");
            // A "moment" flag sets both isMoment and isImage.
            viewModel.isImage = cardFlag.contains("image") || cardFlag.contains("moment");
        }

        // Assigned here before the post-card rules, so the day-card branch can still override it
        // to 0.
        viewModel.uiType = item.getUiType();

        if (viewModel.isPostCard()) {
            // Post cards can be shared only when the item has a non-empty share url.
            viewModel.setHasShare(!TextUtils.isEmpty(item.getShareUrl()));
            viewModel.setNeedDiskCache(true);
            if (item.getDesc() != null) {
                viewModel.setDescription(item.getDesc().replaceAll("\n", " "));
            }
            // The header comes from the item title. The video block may replace it with the video
            // title.
            viewModel.desHeader = item.getTitle();
            // Day cards use a fixed layout 0 and take their aspect ratio from the first image
            // rather than the 16:9 default given to other post cards.
            if (item.getCardType() == CardItemData.Type.TYPE_VERSE_OF_DAY.getIndex() ||
                    item.getCardType() == CardItemData.Type.TYPE_PICTURE_OF_DAY.getIndex()) {
                viewModel.setUiType(0);
                if (viewModel.getImages().size() > 0 && !TextUtils.isEmpty(viewModel.images.get(0))) {
                    // parseSize derives a pair from the first image string. The ratio is first
                    // over second, and multiplying by 1f forces float division: 1080 and 600 give
                    // 1.8, where integer division would give 1.
                    Pair<Integer, Integer> imageSize = ImageSizeUtil.parseSize(viewModel.getImages().get(0));
                    // When no size can be parsed, the ratio keeps its 1.8 default, not 16:9,
                    // because the 16:9 else branch isn't taken for day cards.
                    if (imageSize != null) {
                        viewModel.setImageAspectRatio(imageSize.first * 1f / imageSize.second);

                    }
                }

            } else {
                // 16f / 9 is about 1.78.
                viewModel.setImageAspectRatio(16f / 9);
            }
        }
        // Runs for any card with video info, post card or not, and after the post-card block. Its
        // 1.79 ratio and null description therefore win for a post card that also has video info.
        viewModel.youtubeBean = item.getYoutubeInfo();
        if (viewModel.youtubeBean != null) {
            viewModel.setNeedDiskCache(true);
            viewModel.setHasShare(!TextUtils.isEmpty(item.getShareUrl()));
            if (viewModel.getYoutubeBean().getSnippet() != null) {
                if (viewModel.getYoutubeBean().getSnippet().getThumbnails() != null) {
                    // The chosen thumbnail is appended after the item's images, and only when it
                    // has a non-empty url.
                    Thumbnail thumbnail = ThumbnailUtils.getBestThumbnail(viewModel.getYoutubeBean().getSnippet().getThumbnails());
                    if (thumbnail != null && !TextUtils.isEmpty(thumbnail.getUrl())) {
                        viewModel.images.add(thumbnail.getUrl());
                    }
                }
                // Set only when a snippet exists. Otherwise desHeader keeps the post-card title or
                // stays null.
                viewModel.desHeader = viewModel.getYoutubeBean().getSnippet().getTitle();
            }
            viewModel.setImageAspectRatio(1.79f);
            viewModel.setDescription(null);
        }

        // Restricted items lose sharing whatever the earlier blocks decided.
        if(JsonUtils.isRestricted(item)){
            viewModel.setHasShare(false);
        }

        // Card type decides isAd on its own. The flags and the native ad field play no part here.
        if (item.getCardType() == CardItemData.Type.TYPE_AD.getIndex()) {
            viewModel.isAd = true;
        } else {
            viewModel.isAd = false;
        }

        return viewModel;
    }
}
