/*
 * Declares four style IDs, consecutive from 2132018536 to 2132018539 in name order.
 */
package co.rendavo.android;

public final class R$style {
  public static final int mbridge_common_activity_style = 2132018536;

  public static final int mbridge_reward_theme = 2132018537;

  public static final int mbridge_transparent_common_activity_style = 2132018538;

  public static final int mbridge_transparent_theme = 2132018539;

  private R$style() {
  }
}
