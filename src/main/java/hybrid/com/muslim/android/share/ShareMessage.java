package hybrid.com.muslim.android.share;

import java.io.Serializable;
import java.util.HashMap;

import app.listener.ShareListener;

/**
 * What a share carries: its text, the link (url) or local file path, the image and video to
 * attach, the share format version and whether a watermark is added. The share/* classes read it
 * into a share intent.
 */
public class ShareMessage implements Serializable {
    private String text;
    private String url;
    private String imageUrl;
    private String videoUrl;
    private int version;
    private boolean addWatermark;
    /** The share sheet's text for an image share, and the text a filled prayer card shares. */
    private String text1;
    private String text2;
    /** The share page's link, set when a prayer card is filled. */
    private String shareUrl;
    /** Which share this is (the sheet's analytics action and app list), 0 when untracked. */
    private int shareType;
    /** Set for a share the sheet fills in first (SPECIAL_CASE_TYPE 0: the prayer time card). */
    private HashMap<String, Object> specialCase;
    /** Told the app picked in the sheet; not kept when the sheet is recreated. */
    private transient ShareListener onShareClickListener;

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public HashMap<String, Object> getSpecialCase() {
        return specialCase;
    }

    public void setSpecialCase(HashMap<String, Object> specialCase) {
        this.specialCase = specialCase;
    }

    public ShareListener getOnShareClickListener() {
        return onShareClickListener;
    }

    public void setOnShareClickListener(ShareListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isAddWatermark() {
        return addWatermark;
    }

    public void setAddWatermark(boolean addWatermark) {
        this.addWatermark = addWatermark;
    }
}
