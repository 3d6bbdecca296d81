/*
 * Opens the SMS app through a view intent on an "sms:" URI with the body prefilled; the user still
 * sends the message there.
 */
package co.rendavo.android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class SmsUtil {
    public static void sendSms(Context context, String phoneNumber, String message) throws Throwable {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + phoneNumber));
        intent.putExtra("sms_body", message);
        // startActivity throws ActivityNotFoundException when no app handles the intent.
        context.startActivity(intent);
    }
}
