/*
 * Declares 21 string resource IDs, consecutive from 2131952617 to 2131952637 and ordered by the
 * names' character codes.
 */
package co.rendavo.android;

public final class R$string {
  /**
   * Lowest value; the eighth field, mbridge_cm_feedback_dialog_title, is 2131952617 + 7 =
   * 2131952624.
   */
  public static final int mbridge_cm_feedback_btn_text = 2131952617;

  public static final int mbridge_cm_feedback_dialog_close_close = 2131952618;

  public static final int mbridge_cm_feedback_dialog_close_submit = 2131952619;

  public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2131952620;

  public static final int mbridge_cm_feedback_dialog_content_cnr = 2131952621;

  public static final int mbridge_cm_feedback_dialog_content_other = 2131952622;

  public static final int mbridge_cm_feedback_dialog_content_stuck = 2131952623;

  public static final int mbridge_cm_feedback_dialog_title = 2131952624;

  public static final int mbridge_reward_appdesc = 2131952625;

  public static final int mbridge_reward_apptitle = 2131952626;

  public static final int mbridge_reward_clickable_cta_btntext = 2131952627;

  public static final int mbridge_reward_endcard_ad = 2131952628;

  public static final int mbridge_reward_endcard_vast_notice = 2131952629;

  public static final int mbridge_reward_heat_count_unit = 2131952630;

  public static final int mbridge_reward_install = 2131952631;

  public static final int mbridge_reward_video_view_reward_time_complete = 2131952632;

  public static final int mbridge_reward_video_view_reward_time_left = 2131952633;

  public static final int mbridge_reward_viewed_text_str = 2131952634;

  /**
   * The shortest name comes first as a prefix, then _not before _s because 'n' precedes 's',
   * giving 2131952635, 2131952636 and 2131952637.
   */
  public static final int mbridge_splash_count_time_can_skip = 2131952635;

  public static final int mbridge_splash_count_time_can_skip_not = 2131952636;

  public static final int mbridge_splash_count_time_can_skip_s = 2131952637;

  /**
   * Private to block instantiation.
   */
  private R$string() {
  }
}
