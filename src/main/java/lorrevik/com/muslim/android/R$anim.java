/*
 * Holds integer IDs for animation resources as static constants, two of them set when the class
 * initializes.
 */
package lorrevik.com.muslim.android;

public final class R$anim {
    public static final int animIdA;
    public static final int animIdB;
    public static final int mbridge_reward_activity_open = 2130772017;
    public static final int mbridge_reward_activity_stay = 2130772018;

    static {
        // animIdA and animIdB have no initializer, so this block must assign each exactly once.
        animIdA = 2130772028;
        animIdB = 2130772033;
    }

    private R$anim() {
    }
}
