/*
 * Lists six attribute resource IDs as literal constants, numbered one apart from 2130969623 to
 * 2130969628 in alphabetical order of name.
 */
package lorrevik.com.muslim.android;

public final class R$attr {
    public static final int mbridge_click = 2130969623;
    public static final int mbridge_data = 2130969624;
    public static final int mbridge_effect = 2130969625;
    public static final int mbridge_effect_strategy = 2130969626;
    public static final int mbridge_report = 2130969627;
    public static final int mbridge_strategy = 2130969628;

    private R$attr() {
    }
}
