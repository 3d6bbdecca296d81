/*
 * Holds eleven int constants for dimension entries that share one name stem; their values rise by
 * one from 2131165827 to 2131165837, and the private constructor blocks instantiation from
 * outside.
 */
package com.lanrozo.prayer;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 2131165827;
    public static final int mbridge_video_common_alertview_button_height = 2131165828;
    public static final int mbridge_video_common_alertview_button_margintop = 2131165829;
    public static final int mbridge_video_common_alertview_button_radius = 2131165830;
    public static final int mbridge_video_common_alertview_button_textsize = 2131165831;
    public static final int mbridge_video_common_alertview_button_width = 2131165832;
    public static final int mbridge_video_common_alertview_content_margintop = 2131165833;
    public static final int mbridge_video_common_alertview_content_size = 2131165834;
    /**
     * The maxwidth and minwidth entries are separate constants, 2131165835 and 2131165836, so each
     * bound has its own identifier.
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165835;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165836;
    public static final int mbridge_video_common_alertview_title_size = 2131165837;

    private R$dimen() {
    }
}
