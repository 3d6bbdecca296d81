/*
 * Holds integer IDs for dimension resources: eleven literal constants numbered 2131165827 to
 * 2131165837 in name order, plus dimenIdA, which the static initializer sets.
 */
package lorrevik.com.muslim.android;

public final class R$dimen {
    public static final int dimenIdA;
    public static final int mbridge_video_common_alertview_bg_padding = 2131165827;
    public static final int mbridge_video_common_alertview_button_height = 2131165828;
    public static final int mbridge_video_common_alertview_button_margintop = 2131165829;
    public static final int mbridge_video_common_alertview_button_radius = 2131165830;
    public static final int mbridge_video_common_alertview_button_textsize = 2131165831;
    public static final int mbridge_video_common_alertview_button_width = 2131165832;
    public static final int mbridge_video_common_alertview_content_margintop = 2131165833;
    public static final int mbridge_video_common_alertview_content_size = 2131165834;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165835;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165836;
    public static final int mbridge_video_common_alertview_title_size = 2131165837;

    static {
        // dimenIdA takes 2131165378, below the literal range. Because it is assigned here rather
        // than inline, callers read it at run time instead of having it folded in when they
        // compile.
        dimenIdA = 2131165378;
    }

    private R$dimen() {
    }
}
