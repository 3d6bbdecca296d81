package hybrid.com.muslim.android.share

import android.graphics.drawable.Drawable

/**
 * One app the share sheet offers: its icon and name as the sheet shows them, the activity a share
 * goes to (packageName, activityName), and its order key (index, as SharePlatform.index), which
 * is remembered for the platform last shared to.
 */
data class ShareAppInfo(
    val icon: Drawable?,
    val title: CharSequence?,
    val packageName: String,
    val activityName: String,
    val index: Float
)
