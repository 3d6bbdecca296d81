/*
 * Tracks one compass accuracy state as an int and lets callers move it only along allowed
 * transitions. Each AccuracyState constant pairs a target value with the list of current values it
 * may be entered from. setState ignores any request whose list lacks the current value. On a real
 * change it calls the listener first, then posts a sticky MagneticEvent on the shared bus and logs
 * the change. Static helpers turn a state int into display text from string resources.
 */
package app.compass;

import android.content.Context;

import co.rendavo.android.OracleApp;
import co.rendavo.android.event.MagneticEvent;

import com.sylalor.android.R;

public class AccuracyTracker {
    private final AccuracyListener listener;
    /**
     * Starts at NO_GPS_VALUE, so only the NO_GPS transition can apply until a location has been
     * set.
     */
    private int currentState = AccuracyState.NO_GPS_VALUE;

    public AccuracyTracker(AccuracyListener listener) {
        this.listener = listener;
    }

    /**
     * Checks whether the current value is one of the transition's allowed source values, using a
     * linear scan over lists of at most four entries.
     */
    private boolean containsState(AccuracyState accuracyState) {
        for (int code : accuracyState.codes)
            if (code == currentState) return true;
        return false;
    }

    /**
     * Applies a transition only from an allowed source state. For example, from the initial -101,
     * setState(HIGH_ACCURACY) does nothing, while setState(NO_GPS) moves to -103 and notifies. A
     * request that lands on the same value, such as MEDIUM_ACCURACY while already 2, passes the
     * check but triggers no callback or event.
     */
    public void setState(AccuracyState state) {
        if (!containsState(state)) return;
        int previousState = currentState;
        currentState = state.value;
        if (previousState != currentState) {
            // The listener runs before the event is posted and may call setState again. The event
            // and log below read the field afterwards, so they report whatever value that nested
            // call left, for example -102 when the listener switches to NO_COMPASS.
            listener.onAccuracyStateChanged(previousState, currentState);
            CompassManager.bus.postSticky(new MagneticEvent(currentState));
            timber.log.Timber.tag("MagneticAccuracy").d("MagneticAccuracyChanged State : %d", currentState);
        }
    }

    /**
     * Returns an empty string for a null context and for values without a case, including
     * LOCATION_READY_VALUE. Low and medium share one message.
     */
    public static String getAccuracyMessage(Context context, int state) {
        switch (state) {
            case AccuracyState.HIGH_ACCURACY_VALUE:
                return getStringOrEmpty(context, R.string.compass_working);
            case AccuracyState.LOW_ACCURACY_VALUE:
            case AccuracyState.MEDIUM_ACCURACY_VALUE:
                return getStringOrEmpty(context, R.string.need_calibration);
            case AccuracyState.NO_GPS_VALUE:
                return getStringOrEmpty(context, R.string.gps_error_retry);
            case AccuracyState.NO_COMPASS_VALUE:
                return getStringOrEmpty(context, R.string.device_no_compass);
            default:
                return "";
        }
    }

    public static String getAccuracyLabel(int state) {
        // Starts from the low label, so any value other than 2 or 3, including the negative status
        // codes, yields it. Resources come from the application singleton rather than from a
        // passed context.
        String message = OracleApp.instance.getResources().getString(R.string.low);
        switch (state) {
            case AccuracyState.HIGH_ACCURACY_VALUE:
                message = OracleApp.instance.getResources().getString(R.string.high);
                break;

            case AccuracyState.LOW_ACCURACY_VALUE:
                message = OracleApp.instance.getResources().getString(R.string.low);
                break;

            case AccuracyState.MEDIUM_ACCURACY_VALUE:
                message = OracleApp.instance.getResources().getString(R.string.medium);
                break;

        }
        return message;
    }

    private static String getStringOrEmpty(Context context, int stringRes) {
        return context != null ? context.getResources().getString(stringRes) : "";
    }

    public int getState() {
        return currentState;
    }

    public interface AccuracyListener {
        void onAccuracyStateChanged(int from, int to);
    }

    /**
     * Each instance is one transition: codes lists the states it may be entered from, and value is
     * the state it sets. The private constructor limits transitions to the five constants below.
     */
    public static class AccuracyState {
        public static final int NO_GPS_VALUE = -101;
        public static final int NO_COMPASS_VALUE = -102;
        // Location received, compass accuracy not yet known
        public static final int LOCATION_READY_VALUE = -103;
        public static final int LOW_ACCURACY_VALUE = 1;
        public static final int MEDIUM_ACCURACY_VALUE = 2;
        public static final int HIGH_ACCURACY_VALUE = 3;
        public final static AccuracyState NO_GPS = new AccuracyState(new int[] { NO_GPS_VALUE }, LOCATION_READY_VALUE);
        /**
         * Entered only from LOCATION_READY_VALUE, and no transition lists NO_COMPASS_VALUE as a
         * source, so once reached the tracker stays there.
         */
        public final static AccuracyState NO_COMPASS = new AccuracyState(new int[] { LOCATION_READY_VALUE }, NO_COMPASS_VALUE);
        /**
         * The three accuracy transitions share one source list. Accuracy can therefore move freely
         * among 1, 2 and 3 once a location is ready, but NO_GPS_VALUE blocks all three.
         */
        public static final AccuracyState HIGH_ACCURACY = new AccuracyState(new int[] { LOCATION_READY_VALUE, LOW_ACCURACY_VALUE, MEDIUM_ACCURACY_VALUE, HIGH_ACCURACY_VALUE }, HIGH_ACCURACY_VALUE);
        public static final AccuracyState MEDIUM_ACCURACY = new AccuracyState(new int[] { LOCATION_READY_VALUE, LOW_ACCURACY_VALUE, MEDIUM_ACCURACY_VALUE, HIGH_ACCURACY_VALUE }, MEDIUM_ACCURACY_VALUE);
        public static final AccuracyState LOW_ACCURACY = new AccuracyState(new int[] { LOCATION_READY_VALUE, LOW_ACCURACY_VALUE, MEDIUM_ACCURACY_VALUE, HIGH_ACCURACY_VALUE }, LOW_ACCURACY_VALUE);

        private final int[] codes;
        private final int value;

        private AccuracyState(int[] codes, int value) {
            this.codes = codes;
            this.value = value;
        }
    }
}
