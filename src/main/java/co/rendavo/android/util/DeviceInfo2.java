/*
 * Reads device build fields. The model has all whitespace removed, e.g. "Model X 5" becomes
 * "ModelX5", and a null model becomes "".
 */
package co.rendavo.android.util;

import android.os.Build;

public final class DeviceInfo2 {
    public static String getDeviceModel() {
        String model = Build.MODEL;
        return model != null ? model.trim().replaceAll("\\s*", "") : "";
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
