// Stand-in for Google Play services location (SettingsClient): no Play services here; the location is a fixed one that tests may set.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Answers from the device's own location switch: on, the settings suffice; off, they can't be changed from here. */
public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        boolean enabled = true;
        LocationManager lm = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null && android.os.Build.VERSION.SDK_INT >= 28) {
            enabled = lm.isLocationEnabled();
        }
        if (enabled) {
            return Tasks.forResult(new LocationSettingsResponse(true));
        }
        return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
    }
}
