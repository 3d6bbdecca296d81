package reminder;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.lanrozo.prayer.R;

/**
 * Posts the prayer-time reminder that PrayerTimeManager.showPrayerNotification decides to show.
 * The sound comes from the notification channel of the prayer (channelId); one notification per
 * prayer name, so a new reminder for the same prayer replaces the old one.
 */
public class PrayerReminderNotifier {
    private static volatile PrayerReminderNotifier instance;
    private final Context context;

    private PrayerReminderNotifier(Context context) {
        this.context = context;
    }

    public static PrayerReminderNotifier getInstance(Context context) {
        if (instance == null) {
            synchronized (PrayerReminderNotifier.class) {
                if (instance == null) instance = new PrayerReminderNotifier(context.getApplicationContext());
            }
        }
        return instance;
    }

    /** Whether the user lets the app post notifications at all. */
    public boolean isEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Shows text on channelId for the prayer prayerName at startTimeInMillis. A click opens the
     * app on the prayer times page, as the other prayer notifications do.
     */
    public void show(Context context, String channelId, String text, String prayerName, int soundMode, int streamType, long startTimeInMillis) {
        Intent intent = new Intent("com.rendavo.umma.launcher");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_from_extra_type", 3);
        intent.putExtra("INTENT_KEY_CLICK_ACTION_PRAYERTIME", prayerName);
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent contentIntent = PendingIntent.getActivity(context, prayerName.hashCode(), intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(text)
                .setWhen(startTimeInMillis)
                .setShowWhen(true)
                .setAutoCancel(true)
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.notify(prayerName.hashCode(), builder.build());
    }
}
