// Stand-in for Firebase Dynamic Links (ShortDynamicLink): no link server here; a "short" link is the long link itself, and a received link's deep link is read from its link= parameter.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import java.util.List;

public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();

    List<? extends Warning> getWarnings();

    interface Warning {
        String getMessage();
    }

    interface Suffix {
        int UNGUESSABLE = 1;
        int SHORT = 2;
    }
}
