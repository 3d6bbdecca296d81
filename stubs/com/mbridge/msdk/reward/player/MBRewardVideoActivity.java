// Stand-in for the Mintegral (MBridge) ads SDK MBRewardVideoActivity: no ad network is reached.
package com.mbridge.msdk.reward.player;

import android.app.Activity;

/** The SDK's rewarded-video activity; this stand-in never starts it. */
public class MBRewardVideoActivity extends Activity {
}
