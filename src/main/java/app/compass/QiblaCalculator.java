/*
 * Computes the initial great-circle bearing from a given point to the fixed coordinates below, in
 * degrees clockwise from north. It can also publish the bearing as a sticky MeccaOrientationEvent
 * on the compass bus.
 */
package app.compass;

import co.rendavo.android.event.MeccaOrientationEvent;

public class QiblaCalculator {

    private static final double KAABA_LAT = 21.422491;
    private static final double KAABA_LONG = 39.826209;

    public static float publishQiblaDegrees(double latitude, double longitude) {
        float degrees = qiblaDegrees(latitude, longitude);
        CompassManager.bus.postSticky(new MeccaOrientationEvent(degrees));

        return degrees;
    }

    /**
     * Uses atan2 of sin Δλ over cos φ·tan φt − sin φ·cos Δλ, returning radians in (-π, π];
     * negative values lie west of north. For example, latitude 0 at the target longitude gives Δλ
     * 0 and atan2(0, 0.392) = 0, which is due north.
     */
    public static float qiblaRadians(double latitude, double longitude) {
        double longitudeDelta = KAABA_LONG - longitude;
        return (float) Math.atan2(
                Math.sin(Math.toRadians(longitudeDelta)),
                Math.cos(Math.toRadians(latitude)) * Math.tan(Math.toRadians(KAABA_LAT)) - Math
                        .sin(Math.toRadians(latitude)) * Math.cos(Math.toRadians(longitudeDelta))
        );
    }

    public static float qiblaDegrees(double latitude, double longitude) {
        return (float) Math.toDegrees(qiblaRadians(latitude, longitude));
    }
}
