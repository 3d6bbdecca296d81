/*
 * Holds 57 named int constants for color entries. Each is a public static final int set from a
 * literal, so each is a compile-time constant that other classes copy in when they are compiled.
 * The values rise by one, without gaps, from 2131100373 in the first field to 2131100429 in the
 * last. The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside and serves only as a holder of these values.
 */
package com.lanrozo.prayer;

public final class R$color {
    /**
     * Because a literal sets this field, code compiled against it keeps the number 2131100373
     * itself, so a change here reaches that code only after it is recompiled.
     */
    public static final int mbridge_black = 2131100373;
    public static final int mbridge_black_66 = 2131100374;
    public static final int mbridge_black_alpha_50 = 2131100375;
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131100376;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131100377;
    public static final int mbridge_color_999999 = 2131100378;
    public static final int mbridge_color_cc000000 = 2131100379;
    public static final int mbridge_common_white = 2131100380;
    public static final int mbridge_cpb_blue = 2131100381;
    public static final int mbridge_cpb_blue_dark = 2131100382;
    public static final int mbridge_cpb_green = 2131100383;
    public static final int mbridge_cpb_green_dark = 2131100384;
    public static final int mbridge_cpb_grey = 2131100385;
    public static final int mbridge_cpb_red = 2131100386;
    public static final int mbridge_cpb_red_dark = 2131100387;
    public static final int mbridge_cpb_white = 2131100388;
    public static final int mbridge_dd_grey = 2131100389;
    public static final int mbridge_ee_grey = 2131100390;
    public static final int mbridge_more_offer_list_bg = 2131100391;
    public static final int mbridge_nativex_cta_txt_nor = 2131100392;
    public static final int mbridge_nativex_cta_txt_pre = 2131100393;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131100394;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131100395;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131100396;
    public static final int mbridge_nativex_sound_bg = 2131100397;
    public static final int mbridge_purple_200 = 2131100398;
    public static final int mbridge_purple_500 = 2131100399;
    public static final int mbridge_purple_700 = 2131100400;
    public static final int mbridge_reward_black = 2131100401;
    public static final int mbridge_reward_cta_bg = 2131100402;
    public static final int mbridge_reward_desc_textcolor = 2131100403;
    public static final int mbridge_reward_endcard_hor_bg = 2131100404;
    public static final int mbridge_reward_endcard_land_bg = 2131100405;
    public static final int mbridge_reward_endcard_line_bg = 2131100406;
    public static final int mbridge_reward_endcard_vast_bg = 2131100407;
    public static final int mbridge_reward_kiloo_background = 2131100408;
    public static final int mbridge_reward_layer_text_bg = 2131100409;
    public static final int mbridge_reward_minicard_bg = 2131100410;
    /**
     * Three separate entries share this stem: the bare name and the suffixes 1 and 2 map to
     * 2131100411, 2131100412 and 2131100413, so each has its own identifier.
     */
    public static final int mbridge_reward_six_black_transparent = 2131100411;
    public static final int mbridge_reward_six_black_transparent1 = 2131100412;
    public static final int mbridge_reward_six_black_transparent2 = 2131100413;
    public static final int mbridge_reward_title_textcolor = 2131100414;
    public static final int mbridge_reward_white = 2131100415;
    public static final int mbridge_splash_count_time_skip_text_color = 2131100416;
    public static final int mbridge_teal_200 = 2131100417;
    public static final int mbridge_teal_700 = 2131100418;
    public static final int mbridge_video_common_alertview_bg = 2131100419;
    /**
     * The cancel and confirm buttons each have a _default and a _pressed entry on adjacent values,
     * such as 2131100420 and 2131100421 here.
     */
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131100420;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131100421;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131100422;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131100423;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131100424;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131100425;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131100426;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131100427;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131100428;
    /**
     * Last value in the run: 2131100373 + 56 = 2131100429, which matches the 57 fields counted
     * from the top.
     */
    public static final int mbridge_white = 2131100429;

    /**
     * Private, so no outside code can create an instance; the class only supplies its static
     * constants.
     */
    private R$color() {
    }
}
