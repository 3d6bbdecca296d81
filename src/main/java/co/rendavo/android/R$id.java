/*
 * Declares one int constant per view name, for code that looks views up by ID; nothing here runs
 * any logic. The 175 values are consecutive, rising by one from 2131363635 to 2131363809. The
 * names follow character-code order, so capitals and digits sort ahead of underscores and
 * lowercase letters. Each field is a static final compile-time constant, so Java copies its value
 * into every class that reads it, and a changed value reaches callers only once they are
 * recompiled.
 */
package co.rendavo.android;

public final class R$id {
  /**
   * Lowest value in the class; every later field equals this plus its position, e.g. the third
   * field, mbridgeDetached, is 2131363635 + 2 = 2131363637.
   */
  public static final int mbridgeAttached = 2131363635;

  public static final int mbridgeClicked = 2131363636;

  public static final int mbridgeDetached = 2131363637;

  /**
   * The three camel-case names above come first because 'A', 'C' and 'D' have lower character
   * codes than '_'; the underscore names start here at 2131363638.
   */
  public static final int mbridge_animation_click_view = 2131363638;

  /**
   * The seven mbridge_bottom_ names run from 2131363639 to 2131363645; the matching mbridge_top_
   * names later are each 129 higher, e.g. mbridge_bottom_iv 2131363642 and mbridge_top_iv
   * 2131363771.
   */
  public static final int mbridge_bottom_finger_bg = 2131363639;

  public static final int mbridge_bottom_icon_iv = 2131363640;

  public static final int mbridge_bottom_item_rl = 2131363641;

  public static final int mbridge_bottom_iv = 2131363642;

  public static final int mbridge_bottom_play_bg = 2131363643;

  public static final int mbridge_bottom_ration = 2131363644;

  public static final int mbridge_bottom_title_tv = 2131363645;

  public static final int mbridge_bt_container = 2131363646;

  public static final int mbridge_bt_container_root = 2131363647;

  public static final int mbridge_center_view = 2131363648;

  public static final int mbridge_choice_frl = 2131363649;

  public static final int mbridge_choice_one_countdown_tv = 2131363650;

  public static final int mbridge_cta_layout = 2131363651;

  public static final int mbridge_ec_layout_center = 2131363652;

  public static final int mbridge_ec_layout_top = 2131363653;

  /**
   * The mbridge_full_ group spans thirteen consecutive IDs, 2131363654 through 2131363666.
   */
  public static final int mbridge_full_animation_content = 2131363654;

  public static final int mbridge_full_animation_player = 2131363655;

  public static final int mbridge_full_iv_close = 2131363656;

  public static final int mbridge_full_pb_loading = 2131363657;

  public static final int mbridge_full_player_parent = 2131363658;

  public static final int mbridge_full_rl_close = 2131363659;

  public static final int mbridge_full_rl_playcontainer = 2131363660;

  public static final int mbridge_full_tv_display_content = 2131363661;

  public static final int mbridge_full_tv_display_description = 2131363662;

  public static final int mbridge_full_tv_display_icon = 2131363663;

  public static final int mbridge_full_tv_display_title = 2131363664;

  public static final int mbridge_full_tv_feeds_star = 2131363665;

  public static final int mbridge_full_tv_install = 2131363666;

  public static final int mbridge_interstitial_pb = 2131363667;

  /**
   * The mbridge_iv_ group holds sixteen IDs, 2131363668 through 2131363683, sorted by the text
   * after the prefix.
   */
  public static final int mbridge_iv_adbanner = 2131363668;

  public static final int mbridge_iv_adbanner_bg = 2131363669;

  public static final int mbridge_iv_appicon = 2131363670;

  public static final int mbridge_iv_close = 2131363671;

  public static final int mbridge_iv_flag = 2131363672;

  public static final int mbridge_iv_icon = 2131363673;

  public static final int mbridge_iv_iconbg = 2131363674;

  public static final int mbridge_iv_link = 2131363675;

  public static final int mbridge_iv_logo = 2131363676;

  public static final int mbridge_iv_pause = 2131363677;

  public static final int mbridge_iv_play = 2131363678;

  public static final int mbridge_iv_playend_pic = 2131363679;

  public static final int mbridge_iv_sound = 2131363680;

  public static final int mbridge_iv_sound_animation = 2131363681;

  public static final int mbridge_iv_vastclose = 2131363682;

  public static final int mbridge_iv_vastok = 2131363683;

  public static final int mbridge_layout_bottomLayout = 2131363684;

  public static final int mbridge_ll_loading = 2131363685;

  public static final int mbridge_ll_playerview_container = 2131363686;

  /**
   * Ten mbridge_lv_ IDs follow in a row, 2131363687 through 2131363696.
   */
  public static final int mbridge_lv_desc_tv = 2131363687;

  public static final int mbridge_lv_icon_iv = 2131363688;

  public static final int mbridge_lv_item_rl = 2131363689;

  public static final int mbridge_lv_iv = 2131363690;

  public static final int mbridge_lv_iv_bg = 2131363691;

  public static final int mbridge_lv_iv_burl = 2131363692;

  public static final int mbridge_lv_iv_cover = 2131363693;

  public static final int mbridge_lv_sv_starlevel = 2131363694;

  public static final int mbridge_lv_title_tv = 2131363695;

  public static final int mbridge_lv_tv_install = 2131363696;

  public static final int mbridge_more_offer_ll_item = 2131363697;

  public static final int mbridge_moreoffer_hls = 2131363698;

  public static final int mbridge_my_big_img = 2131363699;

  /**
   * The mbridge_native_ names sort before mbridge_nativex_ because '_' has a lower code than 'x';
   * they take 2131363700 through 2131363707, and the two nativex names take 2131363708 and
   * 2131363709.
   */
  public static final int mbridge_native_ec_controller = 2131363700;

  public static final int mbridge_native_ec_layer_layout = 2131363701;

  public static final int mbridge_native_ec_layout = 2131363702;

  public static final int mbridge_native_endcard_feed_btn = 2131363703;

  public static final int mbridge_native_order_camp_controller = 2131363704;

  public static final int mbridge_native_order_camp_feed_btn = 2131363705;

  public static final int mbridge_native_pb = 2131363706;

  public static final int mbridge_native_rl_root = 2131363707;

  public static final int mbridge_nativex_webview_layout = 2131363708;

  public static final int mbridge_nativex_webview_layout_webview = 2131363709;

  public static final int mbridge_order_view_h_lv = 2131363710;

  public static final int mbridge_order_view_iv_close = 2131363711;

  public static final int mbridge_order_view_lv = 2131363712;

  public static final int mbridge_order_viewed_tv = 2131363713;

  public static final int mbridge_playercommon_ll_loading = 2131363714;

  public static final int mbridge_playercommon_ll_sur_container = 2131363715;

  public static final int mbridge_playercommon_rl_root = 2131363716;

  public static final int mbridge_progress = 2131363717;

  public static final int mbridge_progressBar = 2131363718;

  /**
   * A name that is a prefix of another sorts first, so mbridge_progressBar at 2131363718 comes
   * right before mbridge_progressBar1 at 2131363719.
   */
  public static final int mbridge_progressBar1 = 2131363719;

  /**
   * The mbridge_reward_ group holds seventeen IDs, 2131363720 through 2131363736.
   */
  public static final int mbridge_reward_bottom_widget = 2131363720;

  public static final int mbridge_reward_choice_one_like_iv = 2131363721;

  public static final int mbridge_reward_click_tv = 2131363722;

  public static final int mbridge_reward_cta_layout = 2131363723;

  public static final int mbridge_reward_desc_tv = 2131363724;

  public static final int mbridge_reward_end_card_item_iv = 2131363725;

  public static final int mbridge_reward_end_card_item_title_tv = 2131363726;

  public static final int mbridge_reward_end_card_like_tv = 2131363727;

  public static final int mbridge_reward_end_card_more_offer_rl = 2131363728;

  public static final int mbridge_reward_end_card_offer_title_rl = 2131363729;

  public static final int mbridge_reward_icon_riv = 2131363730;

  public static final int mbridge_reward_logo_iv = 2131363731;

  public static final int mbridge_reward_popview = 2131363732;

  public static final int mbridge_reward_root_container = 2131363733;

  public static final int mbridge_reward_segment_progressbar = 2131363734;

  public static final int mbridge_reward_stars_mllv = 2131363735;

  public static final int mbridge_reward_title_tv = 2131363736;

  public static final int mbridge_rl_content = 2131363737;

  public static final int mbridge_rl_mediaview_root = 2131363738;

  public static final int mbridge_rl_playing_close = 2131363739;

  public static final int mbridge_sound_switch = 2131363740;

  /**
   * Eighteen mbridge_splash_ IDs follow, 2131363741 through 2131363758.
   */
  public static final int mbridge_splash_feedback = 2131363741;

  public static final int mbridge_splash_iv_foregroundimage = 2131363742;

  public static final int mbridge_splash_iv_icon = 2131363743;

  public static final int mbridge_splash_iv_image = 2131363744;

  public static final int mbridge_splash_iv_image_bg = 2131363745;

  public static final int mbridge_splash_iv_link = 2131363746;

  public static final int mbridge_splash_landscape_foreground = 2131363747;

  public static final int mbridge_splash_layout_appinfo = 2131363748;

  public static final int mbridge_splash_layout_foreground = 2131363749;

  public static final int mbridge_splash_topcontroller = 2131363750;

  public static final int mbridge_splash_tv_adcircle = 2131363751;

  public static final int mbridge_splash_tv_adrect = 2131363752;

  public static final int mbridge_splash_tv_appinfo = 2131363753;

  public static final int mbridge_splash_tv_click = 2131363754;

  public static final int mbridge_splash_tv_permission = 2131363755;

  public static final int mbridge_splash_tv_privacy = 2131363756;

  public static final int mbridge_splash_tv_skip = 2131363757;

  public static final int mbridge_splash_tv_title = 2131363758;

  public static final int mbridge_sv_starlevel = 2131363759;

  public static final int mbridge_tag_icon = 2131363760;

  public static final int mbridge_tag_title = 2131363761;

  public static final int mbridge_temp_container = 2131363762;

  public static final int mbridge_textView = 2131363763;

  /**
   * mbridge_textView sorts before this name because 'V' has a lower code than '_', giving
   * 2131363763 and 2131363764.
   */
  public static final int mbridge_text_layout = 2131363764;

  /**
   * It comes after mbridge_text_layout because '_' has a lower code than 'u'.
   */
  public static final int mbridge_textureview = 2131363765;

  public static final int mbridge_title_layout = 2131363766;

  /**
   * mbridge_top_control sorts before the other top names because 'c' precedes 'f', 'i', 'p', 'r'
   * and 't'.
   */
  public static final int mbridge_top_control = 2131363767;

  public static final int mbridge_top_finger_bg = 2131363768;

  public static final int mbridge_top_icon_iv = 2131363769;

  public static final int mbridge_top_item_rl = 2131363770;

  public static final int mbridge_top_iv = 2131363771;

  public static final int mbridge_top_play_bg = 2131363772;

  public static final int mbridge_top_ration = 2131363773;

  public static final int mbridge_top_title_tv = 2131363774;

  /**
   * The mbridge_tv_ group spans twelve IDs, 2131363775 through 2131363786.
   */
  public static final int mbridge_tv_appdesc = 2131363775;

  public static final int mbridge_tv_apptitle = 2131363776;

  public static final int mbridge_tv_count = 2131363777;

  public static final int mbridge_tv_cta = 2131363778;

  public static final int mbridge_tv_desc = 2131363779;

  public static final int mbridge_tv_install = 2131363780;

  public static final int mbridge_tv_number = 2131363781;

  public static final int mbridge_tv_number_layout = 2131363782;

  public static final int mbridge_tv_reward_status = 2131363783;

  public static final int mbridge_tv_title = 2131363784;

  public static final int mbridge_tv_vasttag = 2131363785;

  public static final int mbridge_tv_vasttitle = 2131363786;

  /**
   * Five mbridge_vec_ IDs, 2131363787 through 2131363791.
   */
  public static final int mbridge_vec_btn = 2131363787;

  public static final int mbridge_vec_iv_close = 2131363788;

  public static final int mbridge_vec_iv_icon = 2131363789;

  public static final int mbridge_vec_tv_desc = 2131363790;

  public static final int mbridge_vec_tv_title = 2131363791;

  public static final int mbridge_vfpv = 2131363792;

  public static final int mbridge_vfpv_fl = 2131363793;

  /**
   * The six mbridge_video_common_alertview_ names take 2131363794 through 2131363799.
   */
  public static final int mbridge_video_common_alertview_cancel_button = 2131363794;

  public static final int mbridge_video_common_alertview_confirm_button = 2131363795;

  public static final int mbridge_video_common_alertview_contentview = 2131363796;

  public static final int mbridge_video_common_alertview_contentview_scrollview = 2131363797;

  public static final int mbridge_video_common_alertview_line = 2131363798;

  public static final int mbridge_video_common_alertview_titleview = 2131363799;

  public static final int mbridge_video_progress_bar = 2131363800;

  public static final int mbridge_video_templete_container = 2131363801;

  public static final int mbridge_video_templete_progressbar = 2131363802;

  public static final int mbridge_video_templete_videoview = 2131363803;

  public static final int mbridge_video_templete_webview_parent = 2131363804;

  public static final int mbridge_videoview_bg = 2131363805;

  public static final int mbridge_view_cover = 2131363806;

  public static final int mbridge_viewgroup_ctaroot = 2131363807;

  public static final int mbridge_windwv_close = 2131363808;

  /**
   * Highest value: 2131363809 − 2131363635 + 1 = 175, matching the number of fields, so no two
   * names here share an ID.
   */
  public static final int mbridge_windwv_content_rl = 2131363809;

  /**
   * Private and empty so the class is never instantiated; callers only read its static fields.
   */
  private R$id() {
  }
}
