/*
 * Declares one int constant per layout name, 38 in all, rising by one from 2131559171 to
 * 2131559208 in character-code order of the names. Like any static final constant, each value is
 * copied into the classes that read it when they compile.
 */
package co.rendavo.android;

public final class R$layout {
  /**
   * Lowest value; the fifth field, mbridge_more_offer_activity, is 2131559171 + 4 = 2131559175.
   */
  public static final int mbridge_bt_container = 2131559171;

  public static final int mbridge_cm_alertview = 2131559172;

  public static final int mbridge_cm_feedbackview = 2131559173;

  public static final int mbridge_cm_loading_layout = 2131559174;

  public static final int mbridge_more_offer_activity = 2131559175;

  public static final int mbridge_nativex_fullbasescreen = 2131559176;

  public static final int mbridge_nativex_fullscreen_top = 2131559177;

  public static final int mbridge_nativex_mbmediaview = 2131559178;

  public static final int mbridge_nativex_playerview = 2131559179;

  public static final int mbridge_order_layout_item = 2131559180;

  public static final int mbridge_order_layout_list_landscape = 2131559181;

  public static final int mbridge_order_layout_list_portrait = 2131559182;

  public static final int mbridge_playercommon_player_view = 2131559183;

  public static final int mbridge_reward_activity_video_templete = 2131559184;

  /**
   * Sorts right after the name it extends, because a prefix comes first.
   */
  public static final int mbridge_reward_activity_video_templete_transparent = 2131559185;

  public static final int mbridge_reward_clickable_cta = 2131559186;

  public static final int mbridge_reward_end_card_layout_landscape = 2131559187;

  public static final int mbridge_reward_end_card_layout_portrait = 2131559188;

  public static final int mbridge_reward_end_card_more_offer_item = 2131559189;

  public static final int mbridge_reward_endcard_h5 = 2131559190;

  public static final int mbridge_reward_endcard_native_half_landscape = 2131559191;

  public static final int mbridge_reward_endcard_native_half_portrait = 2131559192;

  public static final int mbridge_reward_endcard_native_hor = 2131559193;

  public static final int mbridge_reward_endcard_native_land = 2131559194;

  public static final int mbridge_reward_endcard_vast = 2131559195;

  public static final int mbridge_reward_layer_floor = 2131559196;

  /**
   * Digits have lower codes than letters, so the _302, _802 and _904 variants, at 2131559197 to
   * 2131559199, come before mbridge_reward_layer_floor_bottom.
   */
  public static final int mbridge_reward_layer_floor_302 = 2131559197;

  public static final int mbridge_reward_layer_floor_802 = 2131559198;

  public static final int mbridge_reward_layer_floor_904 = 2131559199;

  public static final int mbridge_reward_layer_floor_bottom = 2131559200;

  public static final int mbridge_reward_more_offer_view = 2131559201;

  public static final int mbridge_reward_videoend_cover = 2131559202;

  public static final int mbridge_reward_videoview_item = 2131559203;

  public static final int mbridge_reward_view_tag_item = 2131559204;

  /**
   * Landscape and portrait variants sit in adjacent slots because 'l' precedes 'p'.
   */
  public static final int mbridge_same_choice_one_layout_landscape = 2131559205;

  public static final int mbridge_same_choice_one_layout_portrait = 2131559206;

  public static final int mbridge_splash_landscape = 2131559207;

  /**
   * Highest value: 2131559208 − 2131559171 + 1 = 38, one per field.
   */
  public static final int mbridge_splash_portrait = 2131559208;

  /**
   * Private so the class cannot be instantiated.
   */
  private R$layout() {
  }
}
