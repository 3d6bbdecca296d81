// Stand-in for the Mintegral (MBridge) ads SDK MBCommonActivity: no ad network is reached.
package com.mbridge.msdk.activity;

import android.app.Activity;

/** The SDK's ad activity; this stand-in never starts it. */
public class MBCommonActivity extends Activity {
}
