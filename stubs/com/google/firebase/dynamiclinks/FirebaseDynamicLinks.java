// Stand-in for Firebase Dynamic Links (FirebaseDynamicLinks): no link server here; a "short" link is the long link itself, and a received link's deep link is read from its link= parameter.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return getDynamicLink(intent == null ? null : intent.getData());
    }

    /** Succeeds with null when the uri carries no deep link, as for any ordinary link. */
    public Task<PendingDynamicLinkData> getDynamicLink(Uri uri) {
        PendingDynamicLinkData data = null;
        try {
            String link = uri == null || uri.isOpaque() ? null : uri.getQueryParameter("link");
            if (link != null && !link.isEmpty()) {
                String amv = uri.getQueryParameter("amv");
                int min = 0;
                try {
                    min = amv == null ? 0 : Integer.parseInt(amv);
                } catch (NumberFormatException ignored) {
                }
                data = new PendingDynamicLinkData(Uri.parse(link), min, System.currentTimeMillis());
            }
        } catch (UnsupportedOperationException ignored) {
        }
        return Tasks.forResult(data);
    }
}
