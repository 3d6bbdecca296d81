/*
 * Describes a menu: an enable flag plus HomeMenu entries that each carry optional text, an icon
 * URL, a label, a target and a local_type. When text or icon_url is empty, a HomeMenu falls back
 * to a string or drawable chosen by local_type, and only four types have such fallbacks.
 * createMore builds the extra "more" entry locally. Fields keep snake_case names under @Keep so
 * they survive shrinking.
 */
package co.rendavo.android.storage.config;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import co.rendavo.android.util.JsonUtils;
import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

import java.util.List;

@Keep
public class HomeMenuConfig {

    /**
     * Known local_type values. Only the first four have local text and icons; "more" is only
     * recognized by isMore.
     */
    public static final String LOCAL_TYPE_EXPLORE = "explore";
    public static final String LOCAL_TYPE_QA = "qa";
    public static final String LOCAL_TYPE_GROUP = "group";
    public static final String LOCAL_TYPE_VIDEO = "video";
    public static final String LOCAL_TYPE_MORE = "more";
    /**
     * menu_id given to the entry that createMore builds.
     */
    public static final String MENU_ID_MORE = "MenuMore";

    private boolean enable;
    private List<HomeMenu> menus;

    /**
     * Sets only local_type, text and id. With no icon_url, the icon falls to getLocalIconUri,
     * which has no case for "more" and returns null.
     */
    public static HomeMenu createMore(){
        HomeMenu menu = new HomeMenu();
        menu.setLocal_type(LOCAL_TYPE_MORE);
        menu.setText(ResourceUtils.getString(R.string.more));
        menu.setMenu_id(MENU_ID_MORE);
        return menu;
    }

    public int getMenuCount() {
        // A null list counts as zero entries, so callers need no null check for the count.
        return menus != null ? menus.size() : 0;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public List<HomeMenu> getMenus() {
        return menus;
    }

    public void setMenus(List<HomeMenu> menus) {
        this.menus = menus;
    }


    @Keep
    public static class HomeMenu {
        private String menu_id;
        private String icon_url;
        private String text;
        private String label;
        private String target;
        private String local_type;

        public String getMenu_id() {
            return menu_id;
        }

        public void setMenu_id(String menu_id) {
            this.menu_id = menu_id;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getLocal_type() {
            return local_type;
        }

        public void setLocal_type(String local_type) {
            this.local_type = local_type;
        }

        public boolean isMore() {
            // The constant-first equals gives false for a null local_type instead of throwing.
            return LOCAL_TYPE_MORE.equals(local_type);
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean hasLabel(){
            // Null and empty are both treated as no label.
            return label != null && !label.isEmpty();
        }

        public String getAvailableIconUri(Context context) {
            // A non-empty icon_url from the data wins; only a null or empty one falls back to the
            // local drawable.
            if (!TextUtils.isEmpty(icon_url)) {
                return icon_url;
            } else {
                return getLocalIconUri(context);
            }
        }

        public String getAvailableText(Context context) {
            // Same precedence as the icon: the text from the data first, the local string only
            // when that is empty.
            if (!TextUtils.isEmpty(text)) {
                return text;
            } else {
                return getLocalText(context);
            }
        }

        private String getLocalText(Context context) {
            // The empty check also guards the switch below, which would throw on a null string.
            if (TextUtils.isEmpty(local_type)) {
                return null;
            }

            Resources resources = context.getResources();
            String localText = null;
            // Any other type, such as "more" or an unknown value, matches no case and leaves the
            // result null.
            switch (local_type) {
                case LOCAL_TYPE_EXPLORE:
                    localText = resources.getString(R.string.explore);
                    break;
                case LOCAL_TYPE_QA:
                    localText = resources.getString(R.string.qa);
                    break;
                case LOCAL_TYPE_GROUP:
                    localText = resources.getString(R.string.group);
                    break;
                case LOCAL_TYPE_VIDEO:
                    localText = resources.getString(R.string.video);
                    break;
            }

            return localText;
        }

        private String getLocalIconUri(Context context) {
            if (TextUtils.isEmpty(local_type)) {
                return null;
            }

            Uri drawableUri = null;

            // Turns a drawable resource into a URI string, so callers can treat a local icon like
            // a remote icon_url.
            switch (local_type) {
                case LOCAL_TYPE_EXPLORE:
                    drawableUri = JsonUtils.getDrawableUri(context, R.drawable.explore_icon);
                    break;
                case LOCAL_TYPE_QA:
                    drawableUri = JsonUtils.getDrawableUri(context, R.drawable.qa_icon);
                    break;
                case LOCAL_TYPE_GROUP:
                    drawableUri = JsonUtils.getDrawableUri(context, R.drawable.ic_homepage_chat);
                    break;
                case LOCAL_TYPE_VIDEO:
                    drawableUri = JsonUtils.getDrawableUri(context, R.drawable.video_icon);
                    break;
            }

            // Null when no case matched, such as for "more".
            return drawableUri != null ? drawableUri.toString() : null;
        }
    }
}
