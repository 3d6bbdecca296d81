package hybrid.com.muslim.android.receiver

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import co.rendavo.android.share.ShareUtils
import hybrid.com.muslim.android.share.SharePlatform
import timber.log.Timber

/**
 * Told which app the user picked in the chooser of a page's global share (ShareHandler's
 * createGlobalChooser): a known platform is remembered as the one last shared to.
 */
class GlobalShareHandlerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        Timber.i("Received intent with action: $intent")

        // EXTRA_CHOSEN_COMPONENT only arrives from API 22 onward.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) return

        val chosenComponent: ComponentName =
            intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT) ?: return

        SharePlatform.values().firstOrNull {
            it.packageName == chosenComponent.packageName && it.activityName == chosenComponent.className
        }?.let { ShareUtils.setSharePlatform(it.index) }
        // the global share is one-time: its JSON is done with once an app is picked
        shareJson = null
    }

    companion object {
        /** The JSON of the page's global share in progress (AndroidBridge.share sets it). */
        @JvmStatic
        var shareJson: String? = null
    }
}
