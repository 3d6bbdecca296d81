/*
 * Holds one banner's settings: image URLs in several variants, a link held either in aims_url or
 * in a nested Aims redirect URL, and a banner id and code. The fields keep snake_case names under
 * @Keep, so those names survive code shrinking if the object is filled by field name. All values
 * are plain strings that may be null; the class does not check or pick between the variants.
 */
package co.rendavo.android.storage.config;

import androidx.annotation.Keep;

@Keep
public class BannerConfig {

    /**
     * Default image URL; the other img_url fields are alternative variants.
     */
    private String img_url;
    private String img_url_class;
    private String img_url_16_9;
    private String img_url_656_280;
    private String aims_url;
    private Aims aims;
    /**
     * Identifier string; nothing here relates it to banner_code.
     */
    private String banner_id;
    private String banner_code;


    public String getImg_url() {
        return img_url;
    }

    public String getImg_url_class() {
        return img_url_class;
    }

    public void setImg_url_class(String img_url_class) {
        this.img_url_class = img_url_class;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getAims_url() {
        return aims_url;
    }

    public void setAims_url(String aims_url) {
        this.aims_url = aims_url;
    }

    public String getBanner_id() {
        return banner_id;
    }

    public void setBanner_id(String banner_id) {
        this.banner_id = banner_id;
    }

    public String getImg_url_16_9() {
        return img_url_16_9;
    }

    public void setImg_url_16_9(String img_url_16_9) {
        this.img_url_16_9 = img_url_16_9;
    }

    public String getImg_url_656_280() {
        return img_url_656_280;
    }

    public void setImg_url_656_280(String img_url_656_280) {
        this.img_url_656_280 = img_url_656_280;
    }

    public Aims getAims() {
        return aims;
    }

    public void setAims(Aims aims) {
        this.aims = aims;
    }

    public String getBanner_code() {
        return banner_code;
    }

    public void setBanner_code(String banner_code) {
        this.banner_code = banner_code;
    }

    @Override
    public String toString() {
        // Prints only five fields. img_url_class, aims and banner_code are left out, so two
        // banners that differ only in those fields log identically.
        return "BannerConfig{" +
                "img_url='" + img_url + '\'' +
                ", img_url_16_9='" + img_url_16_9 + '\'' +
                ", img_url_656_280='" + img_url_656_280 + '\'' +
                ", aims_url='" + aims_url + '\'' +
                ", banner_id='" + banner_id + '\'' +
                '}';
    }

    /**
     * Wraps a single redirect URL string, reached through getAims; it may be null when absent.
     */
    public static class Aims {
        private String redirect_url;

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }
    }
}
