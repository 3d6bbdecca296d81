// Stand-in for Google Mobile Ads (AdMob) AdActivity: no ad server is reached; every load answers "no fill".
package com.google.android.gms.ads;

import android.app.Activity;

/** The SDK's full-screen ad activity; this stand-in never starts it. */
public class AdActivity extends Activity {
}
