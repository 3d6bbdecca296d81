package co.rendavo.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the tap on a push notification (OracleFirebaseMessagingService.showNotification) and
 * opens the launcher activity (co.lanrozo.module.LauncherActivity) with the notification's extras: "scheme" (the router link the launcher opens),
 * "globalid", "message_info_id" (marked read by the launcher) and "intent_extra_push_type".
 * "key_from_extra_type" 1 tells the launcher that it was opened from a notification.
 */
public class HandleNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return;
        }
        if (intent.getExtras() != null) {
            launch.putExtras(intent.getExtras());
        }
        launch.putExtra("key_from_extra_type", 1);
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(launch);
    }
}
