/*
 * Maps drawable resource names to integer IDs through two kinds of field. There are 149 literal
 * mbridge constants, which Java treats as compile-time constants and copies into any class that
 * reads them. There are also ten blank finals, drawableIdA through drawableIdJ, which get values
 * only when the static initializer runs. Reading the first kind does not initialize this class;
 * the first read of the second kind does. The private constructor keeps the class a pure holder of
 * numbers.
 */
package lorrevik.com.muslim.android;

public final class R$drawable {
    /**
     * drawableIdA to drawableIdJ are declared without values; the static block must give each
     * exactly one value, otherwise compilation fails.
     */
    public static final int drawableIdA;
    public static final int drawableIdB;
    public static final int drawableIdC;
    public static final int drawableIdD;
    public static final int drawableIdE;
    public static final int drawableIdF;
    public static final int drawableIdG;
    public static final int drawableIdH;
    public static final int drawableIdI;
    public static final int drawableIdJ;
    /**
     * The literal range starts at 2131231975 here and climbs by one per line to 2131232123. That
     * is 148 steps, which gives 149 names with no gaps and no repeats.
     */
    public static final int mbridge_banner_close = 2131231975;
    public static final int mbridge_bottom_media_control = 2131231976;
    public static final int mbridge_cm_alertview_bg = 2131231977;
    public static final int mbridge_cm_alertview_cancel_bg = 2131231978;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231979;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231980;
    public static final int mbridge_cm_alertview_confirm_bg = 2131231981;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231982;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231983;
    public static final int mbridge_cm_backward = 2131231984;
    public static final int mbridge_cm_backward_disabled = 2131231985;
    public static final int mbridge_cm_backward_nor = 2131231986;
    public static final int mbridge_cm_backward_selected = 2131231987;
    /**
     * Order follows the names alone. The mbridge_cm_ entries, from mbridge_cm_alertview_bg at
     * 2131231977 to mbridge_cm_tail at 2131232012, sit together only because the shared prefix
     * sorts them together.
     */
    public static final int mbridge_cm_btn_shake = 2131231988;
    public static final int mbridge_cm_circle_50black = 2131231989;
    public static final int mbridge_cm_end_animation = 2131231990;
    public static final int mbridge_cm_exits = 2131231991;
    public static final int mbridge_cm_exits_nor = 2131231992;
    public static final int mbridge_cm_exits_selected = 2131231993;
    public static final int mbridge_cm_feedback_btn_bg = 2131231994;
    public static final int mbridge_cm_feedback_choice_btn_bg = 2131231995;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131231996;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231997;
    public static final int mbridge_cm_feedback_dialog_view_bg = 2131231998;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131231999;
    public static final int mbridge_cm_forward = 2131232000;
    public static final int mbridge_cm_forward_disabled = 2131232001;
    public static final int mbridge_cm_forward_nor = 2131232002;
    public static final int mbridge_cm_forward_selected = 2131232003;
    public static final int mbridge_cm_head = 2131232004;
    public static final int mbridge_cm_highlight = 2131232005;
    public static final int mbridge_cm_progress = 2131232006;
    public static final int mbridge_cm_progress_drawable = 2131232007;
    public static final int mbridge_cm_progress_icon = 2131232008;
    public static final int mbridge_cm_refresh = 2131232009;
    public static final int mbridge_cm_refresh_nor = 2131232010;
    public static final int mbridge_cm_refresh_selected = 2131232011;
    public static final int mbridge_cm_tail = 2131232012;
    public static final int mbridge_demo_star_nor = 2131232013;
    public static final int mbridge_demo_star_sel = 2131232014;
    public static final int mbridge_download_message_dialog_star_sel = 2131232015;
    /**
     * Sorting is by raw characters, so dilaog follows dialog here because l sorts after a.
     * Renaming such an entry would move it, and if the numbering stays consecutive, every entry
     * between its old and new positions changes ID.
     */
    public static final int mbridge_download_message_dilaog_star_nor = 2131232016;
    public static final int mbridge_finger_media_control = 2131232017;
    public static final int mbridge_icon_click_circle = 2131232018;
    public static final int mbridge_icon_click_hand = 2131232019;
    public static final int mbridge_icon_play_bg = 2131232020;
    /**
     * native_ entries come before nativex_ ones because underscore (character code 95) sorts
     * before x (code 120). That is why mbridge_native_bg_loading_camera at 2131232022 precedes
     * mbridge_nativex_close at 2131232023.
     */
    public static final int mbridge_native_advanced_close_icon = 2131232021;
    public static final int mbridge_native_bg_loading_camera = 2131232022;
    public static final int mbridge_nativex_close = 2131232023;
    public static final int mbridge_nativex_cta_land_nor = 2131232024;
    public static final int mbridge_nativex_cta_land_pre = 2131232025;
    public static final int mbridge_nativex_cta_por_nor = 2131232026;
    public static final int mbridge_nativex_cta_por_pre = 2131232027;
    public static final int mbridge_nativex_full_land_close = 2131232028;
    public static final int mbridge_nativex_full_protial_close = 2131232029;
    public static final int mbridge_nativex_fullview_background = 2131232030;
    public static final int mbridge_nativex_pause = 2131232031;
    public static final int mbridge_nativex_play = 2131232032;
    public static final int mbridge_nativex_play_bg = 2131232033;
    public static final int mbridge_nativex_play_progress = 2131232034;
    /**
     * sound1 to sound8 take 2131232035 to 2131232042 in order. The digit in each name is one more
     * than its offset from sound1; for example, sound5 is 2131232035 + 4 = 2131232039.
     */
    public static final int mbridge_nativex_sound1 = 2131232035;
    public static final int mbridge_nativex_sound2 = 2131232036;
    public static final int mbridge_nativex_sound3 = 2131232037;
    public static final int mbridge_nativex_sound4 = 2131232038;
    public static final int mbridge_nativex_sound5 = 2131232039;
    public static final int mbridge_nativex_sound6 = 2131232040;
    public static final int mbridge_nativex_sound7 = 2131232041;
    public static final int mbridge_nativex_sound8 = 2131232042;
    public static final int mbridge_nativex_sound_animation = 2131232043;
    public static final int mbridge_nativex_sound_bg = 2131232044;
    public static final int mbridge_nativex_sound_close = 2131232045;
    public static final int mbridge_nativex_sound_open = 2131232046;
    public static final int mbridge_order_layout_list_bg = 2131232047;
    /**
     * The mbridge_reward_ block starts here at 2131232048 and ends at
     * mbridge_reward_video_time_count_num_bg, 2131232094. That is 46 steps, so 47 entries share
     * the prefix.
     */
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131232048;
    public static final int mbridge_reward_close = 2131232049;
    public static final int mbridge_reward_close_ec = 2131232050;
    public static final int mbridge_reward_end_close_shape_oval = 2131232051;
    public static final int mbridge_reward_end_land_shape = 2131232052;
    public static final int mbridge_reward_end_pager_logo = 2131232053;
    public static final int mbridge_reward_end_shape_oval = 2131232054;
    public static final int mbridge_reward_flag_cn = 2131232055;
    public static final int mbridge_reward_flag_en = 2131232056;
    public static final int mbridge_reward_more_offer_default_bg = 2131232057;
    public static final int mbridge_reward_notice = 2131232058;
    public static final int mbridge_reward_popview_close = 2131232059;
    public static final int mbridge_reward_shape_choice = 2131232060;
    public static final int mbridge_reward_shape_choice_rl = 2131232061;
    public static final int mbridge_reward_shape_end_pager = 2131232062;
    public static final int mbridge_reward_shape_mf_selector = 2131232063;
    public static final int mbridge_reward_shape_mof_like_normal = 2131232064;
    public static final int mbridge_reward_shape_mof_like_pressed = 2131232065;
    public static final int mbridge_reward_shape_order = 2131232066;
    public static final int mbridge_reward_shape_order_history = 2131232067;
    public static final int mbridge_reward_shape_progress = 2131232068;
    public static final int mbridge_reward_shape_videoend_buttonbg = 2131232069;
    public static final int mbridge_reward_sound_close = 2131232070;
    public static final int mbridge_reward_sound_open = 2131232071;
    /**
     * The two_title entries pair land and por forms, and in each pair shown the por member is one
     * higher, as with arabia at 2131232072 and 2131232073. zh and zh_trad carry no such suffix and
     * hold 2131232086 and 2131232087.
     */
    public static final int mbridge_reward_two_title_arabia_land = 2131232072;
    public static final int mbridge_reward_two_title_arabia_por = 2131232073;
    public static final int mbridge_reward_two_title_en_land = 2131232074;
    public static final int mbridge_reward_two_title_en_por = 2131232075;
    public static final int mbridge_reward_two_title_france_land = 2131232076;
    public static final int mbridge_reward_two_title_france_por = 2131232077;
    public static final int mbridge_reward_two_title_germany_land = 2131232078;
    public static final int mbridge_reward_two_title_germany_por = 2131232079;
    public static final int mbridge_reward_two_title_japan_land = 2131232080;
    public static final int mbridge_reward_two_title_japan_por = 2131232081;
    public static final int mbridge_reward_two_title_korea_land = 2131232082;
    public static final int mbridge_reward_two_title_korea_por = 2131232083;
    public static final int mbridge_reward_two_title_russian_land = 2131232084;
    public static final int mbridge_reward_two_title_russian_por = 2131232085;
    public static final int mbridge_reward_two_title_zh = 2131232086;
    public static final int mbridge_reward_two_title_zh_trad = 2131232087;
    public static final int mbridge_reward_user = 2131232088;
    public static final int mbridge_reward_vast_end_close = 2131232089;
    public static final int mbridge_reward_vast_end_ok = 2131232090;
    public static final int mbridge_reward_video_icon = 2131232091;
    public static final int mbridge_reward_video_progress_bg = 2131232092;
    public static final int mbridge_reward_video_progressbar_bg = 2131232093;
    public static final int mbridge_reward_video_time_count_num_bg = 2131232094;
    public static final int mbridge_shape_btn = 2131232095;
    public static final int mbridge_shape_corners_bg = 2131232096;
    public static final int mbridge_shape_line = 2131232097;
    public static final int mbridge_shape_splash_circle_14 = 2131232098;
    public static final int mbridge_shape_splash_corners_14 = 2131232099;
    public static final int mbridge_shape_splash_rightbottom_corners_10 = 2131232100;
    public static final int mbridge_slide_hand = 2131232101;
    public static final int mbridge_slide_rightarrow = 2131232102;
    /**
     * The splash group runs from here at 2131232103 to mbridge_splash_popview_default at
     * 2131232120, 18 entries. The mbridge_shape_splash_ entries at 2131232098 to 2131232100 sort
     * under mbridge_shape_ instead, since the whole name decides the order.
     */
    public static final int mbridge_splash_ad_right_bottom_corner_en = 2131232103;
    public static final int mbridge_splash_ad_right_bottom_corner_zh = 2131232104;
    public static final int mbridge_splash_adchoice = 2131232105;
    public static final int mbridge_splash_btn_arrow_right = 2131232106;
    public static final int mbridge_splash_btn_circle = 2131232107;
    public static final int mbridge_splash_btn_finger = 2131232108;
    public static final int mbridge_splash_btn_go = 2131232109;
    public static final int mbridge_splash_btn_light = 2131232110;
    public static final int mbridge_splash_button_bg_gray = 2131232111;
    public static final int mbridge_splash_button_bg_gray_55 = 2131232112;
    public static final int mbridge_splash_button_bg_green = 2131232113;
    public static final int mbridge_splash_close_bg = 2131232114;
    public static final int mbridge_splash_m_circle = 2131232115;
    public static final int mbridge_splash_notice = 2131232116;
    public static final int mbridge_splash_pop_ad = 2131232117;
    public static final int mbridge_splash_pop_ad_en = 2131232118;
    public static final int mbridge_splash_popview_close = 2131232119;
    public static final int mbridge_splash_popview_default = 2131232120;
    public static final int mbridge_video_common_full_star = 2131232121;
    public static final int mbridge_video_common_full_while_star = 2131232122;
    public static final int mbridge_video_common_half_star = 2131232123;

    static {
        // Values rise from A to J, 2131231571 up to 2131231872, and all ten lie below the literal
        // range, so none collides with an mbridge constant.
        drawableIdA = 2131231571;
        drawableIdB = 2131231681;
        drawableIdC = 2131231686;
        drawableIdD = 2131231693;
        drawableIdE = 2131231696;
        drawableIdF = 2131231700;
        drawableIdG = 2131231702;
        drawableIdH = 2131231726;
        drawableIdI = 2131231803;
        // drawableIdJ, at 2131231872, is the largest of the ten and still 103 below
        // mbridge_banner_close at 2131231975.
        drawableIdJ = 2131231872;
    }

    /**
     * Private constructor blocks instances; every field is reached statically through the class
     * name.
     */
    private R$drawable() {
    }
}
