package hybrid.com.muslim.android.share;

/**
 * What a share carries: its text, the link (url) or local file path, the image and video to
 * attach, the share format version and whether a watermark is added. The share/* classes read it
 * into a share intent.
 */
public class ShareMessage {
    private String text;
    private String url;
    private String imageUrl;
    private String videoUrl;
    private int version;
    private boolean addWatermark;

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
