/*
 * Builds a user summary from either a CardItemData or an AnswerModel, so both can feed one user
 * view. Each constructor copies what its source offers and leaves the rest at null or false. The
 * two sources fill different fields, so callers must expect gaps: a card never sets nothing it
 * lacks, and an answer never sets location, createTime or viewCount. Setters let the values change
 * afterwards.
 */
package co.rendavo.android.module.forum.data;

import co.rendavo.android.chat.entity.Author;
import co.rendavo.android.network.model.response.CardItemData;

import app.format.TimeFormatter;

/**
 * 用于兼容 问题和回答在 用户信息上的地方
 */
public class SimpleUserInfoModel {

    private boolean isVerified;
    private String sign;
    /**
     * Holds text already formatted by TimeFormatter, not a raw timestamp.
     */
    private String createTime;
    /**
     * Boxed, so it stays null when there is no author or the source is an answer.
     */
    private Long viewCount;
    private String mName;
    private String mLocation;
    private String mUrl;
    private String mUserId;
    private boolean followed;
    private boolean showFollow;  // 是否需要显示关注按钮

    /**
     * The location always comes from the subtitle. Name, id, icon, verified flag, sign, formatted
     * time and view count are read only when an author is present.
     */
    public SimpleUserInfoModel(CardItemData cardItemData){
        mLocation = cardItemData.getSubtitle();
        if (cardItemData.getAuthor() != null) {
            mName = cardItemData.getAuthor().getAuthorName();
            mUserId = cardItemData.getAuthor().getAuthorId();
            mUrl = cardItemData.getAuthor().getAuthorIcon();
            isVerified = cardItemData.getAuthor().isVerified();
            sign = cardItemData.getAuthor().getSign();
            createTime = TimeFormatter.formatCreateTime(cardItemData.getcTime());
            viewCount = cardItemData.getView_count();
        }
        // The three checks test the same follow status, so at most one applies. 1 means followed
        // and shown, 0 means not followed and shown, and -1 hides the button. Null metadata or any
        // other value leaves both flags false, which also hides the button.
        if (cardItemData.getMetadata()!=null && cardItemData.getMetadata().getFollowStatus()==1){
            followed = true;
            showFollow = true;
        }
        if (cardItemData.getMetadata()!=null && cardItemData.getMetadata().getFollowStatus()==0){
            followed = false;
            showFollow = true;
        }
        if (cardItemData.getMetadata()!=null && cardItemData.getMetadata().getFollowStatus()==-1){
            showFollow = false;
        }

    }

    /**
     * Reads the author without a null check, so a null author throws NullPointerException. The
     * picture comes from the answer's post URL rather than the author icon. The follow button is
     * always shown, and followed is true only for status 1.
     */
    public SimpleUserInfoModel(AnswerModel answerModel){
        Author author = answerModel.getAuthor();
        mUserId = author.getAuthorId();
        mUrl=answerModel.getPostUrl();
        mName=author.getAuthorName();
        followed = answerModel.getFollowStatus() == 1;
        showFollow = true;
        isVerified = author.isVerified();
        sign = author.getSign();
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public String getSign() {
        return sign;
    }

    public String getName() {
        return mName;
    }

    public boolean isVerified() {
        return isVerified;
    }

    public String getLocation() {
        return mLocation;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getUserId() {
        return mUserId;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isShowFollow() {
        return showFollow;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setViewCount(Long viewCount) {
        this.viewCount = viewCount;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setShowFollow(boolean showFollow) {
        this.showFollow = showFollow;
    }
}
