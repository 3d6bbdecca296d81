package co.rendavo.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.notify.AnalyticsTracker;

/**
 * Receives the swipe-away of a notification; a push notification's dismissal is logged with its
 * push type ("intent_extra_push_type") and link ("scheme").
 */
public class NotificationDeleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("intent_extra_push_type");
        if (!TextUtils.isEmpty(type)) {
            AnalyticsTracker.INSTANCE.logHide(type, intent.getStringExtra("scheme"));
        }
    }
}
