/*
 * Holds the share fields copied from a ShareMessage, and each subclass turns them into an Intent
 * in applyTo. The base constructor copies only the version, the watermark flag and the video URL.
 * Subclasses copy the image and text fields they need. Title and link are only set through their
 * setters.
 */
package share;

import android.content.Intent;

import hybrid.com.muslim.android.share.ShareMessage;

public abstract class ShareBase {
    private String title;
    private String text1;
    private String text2;
    /**
     * Compared against 1 and 3 by the subclasses to choose which text is sent.
     */
    private int version;
    private String imageUrl;
    private String videoUrl;
    private String link;
    /**
     * Passed to ShareUtils.getShareUri whenever a media stream is attached.
     */
    private boolean addWatermark;

    /**
     * Every subclass inherits these three values. The image URL, text1 and text2 stay null unless
     * a subclass constructor sets them.
     */
    public ShareBase(ShareMessage message) {
        setVersion(message.getVersion());
        setAddWatermark(message.isAddWatermark());
        setVideoUrl(message.getVideoUrl());
    }

    /**
     * Fills in the type and extras of the given intent and returns it for chaining.
     */
    public abstract Intent applyTo(Intent intent);

    /**
     * Helper that turns the intent into a plain-text share. It returns the intent, because
     * Intent.putExtra returns the same instance.
     */
    public Intent applyText(Intent intent, String text) {
        intent.setType("text/plain");
        return intent.putExtra(Intent.EXTRA_TEXT, text);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public int getVersion() {
        return version;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isAddWatermark() {
        return addWatermark;
    }

    public void setAddWatermark(boolean addWatermark) {
        this.addWatermark = addWatermark;
    }

    public void setImageUrl(String image_url) {
        this.imageUrl = image_url;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
