/*
 * Holds int constants naming strings, for code that looks up text by id. The class is final with a
 * private constructor. The 21 mbridge_ entries take consecutive values from 2131952617 to
 * 2131952637 in name order, while the lettered stringId entries fall on both sides of that run.
 * Callers hold their own compiled copies of these values.
 */
package lorrevik.com.muslim.android;

public final class R$string {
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
  
  public static final int mbridge_splash_count_time_can_skip = 2131952635;
  
  public static final int mbridge_splash_count_time_can_skip_not = 2131952636;
  
  public static final int mbridge_splash_count_time_can_skip_s = 2131952637;
  
  /**
   * stringIdA to stringIdF are consecutive, 2131952455 to 2131952460, and end before the mbridge_
   * run starts. stringIdG onward lie above it, with gaps: for example, no field holds 2131952838
   * or 2131952839, which lie between stringIdH and stringIdI.
   */
  public static final int stringIdA = 2131952455;
  
  public static final int stringIdB = 2131952456;
  
  public static final int stringIdC = 2131952457;
  
  public static final int stringIdD = 2131952458;
  
  public static final int stringIdE = 2131952459;
  
  public static final int stringIdF = 2131952460;
  
  public static final int stringIdG = 2131952836;
  
  public static final int stringIdH = 2131952837;
  
  public static final int stringIdI = 2131952840;
  
  public static final int stringIdJ = 2131952934;
  
  public static final int stringIdK = 2131953685;
  
  /**
   * Private and empty; it only prevents instances.
   */
  private R$string() {}
}
