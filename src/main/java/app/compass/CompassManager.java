/*
 * Reads the accelerometer and magnetometer, turns them into a smoothed, declination-corrected
 * heading, and publishes it as a sticky CompassOrientationEvent on a shared EventBus. Sensing is
 * reference-counted: addObserver and removeObserver start sensing while the count is positive and
 * stop it at zero or below. While sensing, a 10-second timer re-registers the sensors until the
 * first valid rotation matrix cancels it; the retry count and start time feed reportIssue.
 * Magnetometer accuracy and setLocation drive an AccuracyTracker, which reports back through
 * onAccuracyStateChanged. Registered AzimuthListeners receive the field magnitude at a throttled
 * rate.
 */
package app.compass;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Pair;

import app.compass.AccuracyTracker.AccuracyState;

import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.event.CompassOrientationEvent;
import co.rendavo.android.event.LocationChangedEvent;
import co.rendavo.android.event.MagneticEvent;

import com.sylalor.android.analytics.dataanalytics.model.LogObject;
import com.sylalor.android.analytics.dataanalytics.model.SC;

import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This class registers for accelerometer and magnetic field events.
 *
 */

public class CompassManager implements SensorEventListener, AccuracyTracker.AccuracyListener {
    /**
     * This is the process-wide default bus. AccuracyTracker and QiblaCalculator also post through
     * this field.
     */
    public static final org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
    /**
     * This field is static, so the smoothed heading in degrees is shared by every instance and
     * survives between sensing sessions. Each new session blends from the last heading rather than
     * from zero.
     */
    private static float lastAzimuth = 0f;
    /**
     * Latest raw readings. They stay zero until the matching sensor reports, which keeps
     * getRotationMatrix returning false until both sensors have arrived.
     */
    private final float[] accelerometerValues = new float[3];
    private final float[] magneticValues = new float[3];
    private final float[] rotationMatrix = new float[9];
    private final float[] orientationAngles = new float[3];
    private final AccuracyTracker accuracyTracker;
    /**
     * Only the value returned by each increment or decrement decides whether sensing starts or
     * stops.
     */
    private final AtomicInteger observerCount = new AtomicInteger();
    private long lastUpdateTime = 0;
    private final LinkedList<AzimuthListener> listeners = new LinkedList<>();
    private final LinkedList<Object> pendingEvents = new LinkedList<>();
    private boolean sensorsAvailable;
    private float declination = 0f;
    private Sensor magnetometer;
    private Sensor accelerometer;
    private SensorManager sensorManager;
    private float magneticStrength;
    private boolean orientationReady;
    private boolean sensorDataReceived;
    private Pair<Double, Double> location;
    /**
     * Set by each startSensing; reportIssue measures elapsed time from it.
     */
    private long startTime;
    private Disposable retryDisposable;
    /**
     * Incremented on each retry tick and cleared only by resetRetry, so it spans every
     * startSensing call until the observer count drops to zero or below.
     */
    private int retryCount;

    /**
     * When either hardware feature is missing, the sensor manager and sensors stay null and no
     * initial MagneticEvent is posted. Later sensor calls check isSensorsAvailable before touching
     * them.
     */
    public CompassManager(Application application) {
        accuracyTracker = new AccuracyTracker(this);

        PackageManager pm = application.getPackageManager();
        sensorsAvailable = pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER) && pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS);

        if (!isSensorsAvailable()) {
            timber.log.Timber.d("CompassFeatureEnabled false");
            return;
        }

        timber.log.Timber.d("CompassFeatureEnabled true");

        sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // Publishes the initial tracker state, NO_GPS_VALUE, so sticky subscribers have a value
        // before any location or sensor event.
        bus.postSticky(new MagneticEvent(accuracyTracker.getState()));
    }

    /**
     * Full stop used when no observers remain: it clears the retry count, stops the timer and
     * unregisters the listener.
     */
    private void resetRetry() {
        retryCount = 0;
        cancelRetry();
        unregisterSensors();
    }

    /**
     * Does nothing when no timer exists or it was already disposed. Nulling the field makes the
     * next check short-circuit.
     */
    private void cancelRetry() {
        if (retryDisposable != null && !retryDisposable.isDisposed()) {
            timber.log.Timber.d("Retry stop");
            retryDisposable.dispose();
            retryDisposable = null;
        }
    }

    private void unregisterSensors() {
        try {
            if (isSensorsAvailable()) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }

    private float computeFieldMagnitude() {
        return (float) Math.sqrt((magneticValues[0] * magneticValues[0]) +
                (magneticValues[1] * magneticValues[1]) +
                (magneticValues[2] * magneticValues[2]));
    }

    /**
     * Unregisters before registering, so each tick starts the sensors afresh.
     */
    private void retry() {
        timber.log.Timber.d("Retry");
        retryCount++;
        unregisterSensors();
        registerSensors();
    }

    private int currentAccuracy() {
        return getAccuracyState();
    }

    /**
     * Maps a sensor accuracy value to a tracker transition. Android's accuracy values 1, 2 and 3
     * match the LOW, MEDIUM and HIGH values. A 0 (unreliable) or any other value falls to the
     * default and requests LOW_ACCURACY. Returns early when the state already equals the value,
     * and the tracker still rejects these requests while no location has been set.
     */
    private void updateAccuracy(int mappedAccuracy) {
        if (currentAccuracy() == mappedAccuracy) return;
        switch (mappedAccuracy) {
            case AccuracyState.LOW_ACCURACY_VALUE:
                this.accuracyTracker.setState(AccuracyState.LOW_ACCURACY);
                break;
            case AccuracyState.MEDIUM_ACCURACY_VALUE:
                this.accuracyTracker.setState(AccuracyState.MEDIUM_ACCURACY);
                break;
            case AccuracyState.HIGH_ACCURACY_VALUE:
                this.accuracyTracker.setState(AccuracyState.HIGH_ACCURACY);
                break;
            case AccuracyState.NO_GPS_VALUE:
            default:
                this.accuracyTracker.setState(AccuracyState.LOW_ACCURACY);
        }
    }

    // Notifies listeners of the field strength at most every 500 ms
    private void notifyListeners() {
        long now = System.currentTimeMillis();
        // lastUpdateTime starts at 0, so the first call always passes. Later calls inside the 500
        // ms window are dropped, not queued.
        if (now - lastUpdateTime < 500) {
            return;
        }
        lastUpdateTime = now;
        for (AzimuthListener listener : listeners) {
            // Passes the magnetic field magnitude computed in onSensorChanged.
            listener.onAzimuthChanged(magneticStrength);
        }
    }

    private void registerSensors() {
        try {
            // Registers this one object for both sensors; onSensorChanged tells them apart by
            // sensor type.
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME, SensorManager.SENSOR_DELAY_UI);
        } catch (Exception e) {
            // A failed registration marks the sensors unavailable. That stops startSensing from
            // arming the retry timer, and needsRetry and reportIssue then treat it as a missing
            // sensor.
            sensorsAvailable = false;
        }
    }

    private void resetState() {
        startTime = System.currentTimeMillis();
        orientationReady = false;
        sensorDataReceived = false;
    }

    private void startSensing() {
        // Resets the readiness flags and start time before checking availability, so reportIssue
        // measures from the latest start even when no sensors exist.
        resetState();

        if (!isSensorsAvailable()) {
            return;
        }

        registerSensors();

        // Rechecked because registerSensors may have cleared the flag.
        if (sensorsAvailable) {
            cancelRetry();
            timber.log.Timber.d("Retry start");
            // Any earlier timer is cancelled first, so repeated starts leave one timer. It fires
            // 10 s after start and then every 10 s on the main thread until cancelled.
            retryDisposable = io.reactivex.Observable.interval(10L, 10L, TimeUnit.SECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::onRetryTick, timber.log.Timber::e);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Only magnetometer accuracy feeds the tracker; accelerometer accuracy changes are
        // ignored.
        if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
            updateAccuracy(accuracy);
    }

    private void onRetryTick(Long aLong) throws Exception {
        retry();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Set for any sensor type, so reportIssue can tell "no callbacks" apart from "callbacks
        // but no orientation".
        sensorDataReceived = true;

        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.length);
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                // Each magnetometer event also carries its accuracy, which goes through the same
                // mapping as onAccuracyChanged.
                updateAccuracy(event.accuracy);
                System.arraycopy(event.values, 0, magneticValues, 0, magneticValues.length);
                // Euclidean length of the three-axis field vector; for example, (30, 40, 0) gives
                // 50.
                magneticStrength = computeFieldMagnitude();
                notifyListeners();
                break;
        }
        // Both sensor types reach this step, so an accelerometer event also recomputes the heading
        // from the newest stored field reading. A false result skips the update and leaves the
        // retry timer running.
        if (!SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)) {
            return;
        }
        // The first usable matrix shows that the sensors work, so retries stop here.
        // orientationReady then stays true until the next startSensing.
        cancelRetry();
        SensorManager.getOrientation(rotationMatrix, orientationAngles);
        orientationReady = true;
        // Azimuth in degrees plus the local declination gives a heading relative to true north.
        // The declination is 0 until setLocation is called.
        float newAzimuth = (float) (Math.toDegrees(orientationAngles[0]) + declination);
        double previousAzimuthRadians = Math.toRadians(lastAzimuth);
        double currentAzimuthRadians = Math.toRadians(newAzimuth);
        // Blends 94% of the previous heading with 6% of the new one as unit vectors, which handles
        // the wrap at 360 degrees. For example, previous 350 and new 10 give sin -0.153 and cos
        // 0.985; atan2 yields about -8.8, that is 351.2 degrees, where a plain weighted average
        // would give 329.6. The result lies in (-180, 180].
        float azimuth = (float) Math.toDegrees(Math.atan2(Math.sin(previousAzimuthRadians) * 0.94 /* older*/ + Math.sin(currentAzimuthRadians) * 0.06000000000000005, Math.cos(previousAzimuthRadians) * .94 + Math.cos(currentAzimuthRadians) * .06000000000000005));
        // if new azimuth value is too close to the previous value don't waste CPU cycles and avoid UI update flooding.
        if (Math.abs(previousAzimuthRadians - Math.toRadians(azimuth)) > 0.001) {
            // Only changes beyond 0.001 rad, about 0.06 degrees, update the shared heading and the
            // sticky event.
            lastAzimuth = azimuth;
            broadcastAzimuth();
        }
    }

    private boolean needsRetry() {
        // True while any stage is unmet: registration, a first callback, or a first valid
        // orientation.
        return !sensorsAvailable || !sensorDataReceived || !orientationReady;
    }

    public void setLocation(double latitude, double longitude) {
        this.location = new Pair<>(latitude, longitude);
        // Declination comes from the geomagnetic model at sea level for the current time.
        declination = new GeomagneticField((float) latitude, (float) longitude, 0f, System.currentTimeMillis()).getDeclination();
        // The NO_GPS transition applies only from the initial state. Later calls therefore update
        // location and declination without moving the tracker.
        accuracyTracker.setState(AccuracyState.NO_GPS);
        bus.post(new LocationChangedEvent(latitude, longitude));
    }

    @Override
    public void onAccuracyStateChanged(int from, int to) {
        // Completes the no-sensor path. Once a location arrives on a device without the features,
        // the tracker moves on to NO_COMPASS_VALUE from inside its own setState call.
        if (to == AccuracyState.LOCATION_READY_VALUE && !sensorsAvailable) {
            this.accuracyTracker.setState(AccuracyState.NO_COMPASS);
        }
    }

    /**
     * Every call, not only the first, restarts sensing: flags and start time are reset, and the
     * sensors and timer are re-registered.
     */
    public void addObserver() {
        onObserverCountChanged(observerCount.incrementAndGet());
    }

    public void removeObserver() {
        onObserverCountChanged(observerCount.decrementAndGet());
    }

    /**
     * Any count of zero or below stops sensing. An unmatched removeObserver therefore leaves the
     * counter negative, and the next addObserver does not start sensing.
     */
    public void onObserverCountChanged(int count) {
        if (count > 0) {
            startSensing();
        } else {
            resetRetry();
        }

        timber.log.Timber.tag("CompassOrientationDeleg").i("CompassOrientationDelegate Observable Count : %d", count);
    }

    private void broadcastAzimuth() {
        bus.postSticky(new CompassOrientationEvent(lastAzimuth));
    }

    /**
     * Logs at most one analytics record per call. When a stage failed, it reports the first one in
     * order: no sensor, no callback, no orientation. Otherwise it logs a success-after-retry
     * record only if retries happened. The reserved JSON carries d, the milliseconds since the
     * last startSensing, and c, the retry count. For example, orientation still missing 25 s after
     * start with 2 retries gives {"d":"25000", "c":"2"}.
     */
    public void reportIssue() {
        long timeTaken = System.currentTimeMillis() - startTime;
        if (needsRetry()) {
            SC.TARGET_VAULE reason = null;

            if (!isSensorsAvailable()) {
                reason = SC.TARGET_VAULE.NO_SENSOR;
            } else if (!isSensorDataReceived()) {
                reason = SC.TARGET_VAULE.NO_CALLBACK;
            } else if (!isOrientationReady()) {
                reason = SC.TARGET_VAULE.CALLBACK_FAILURE;
            }

            if (reason != null) {
                OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                        .behaviour(SC.BEHAVIOUR.NONE)
                        .location(SC.LOCATION.HOME_PAGE)
                        .target(SC.TARGET_TYPE.COMPASS_ISSUE, reason.getValue())
                        .reserved(String.format(Locale.US, "{\"d\":\"%d\", \"c\":\"%d\"}", timeTaken, retryCount))
                        .build()
                );
            }
        } else if (retryCount > 0) {
            OracleAnalytics.getInstance().addLog(LogObject.newBuilder()
                    .behaviour(SC.BEHAVIOUR.NONE)
                    .location(SC.LOCATION.HOME_PAGE)
                    .target(SC.TARGET_TYPE.COMPASS_ISSUE, SC.TARGET_VAULE.SuccessAfterRetry.getValue())
                    .reserved(String.format(Locale.US, "{\"d\":\"%d\", \"c\":\"%d\"}", timeTaken, retryCount))
                    .build()
            );
        }
    }

    // Listener registration-related methods

    public void addListener(AzimuthListener listener) {
        // Listeners are held in a plain LinkedList and notified in insertion order. Adding the
        // same listener twice notifies it twice, and remove drops one occurrence.
        listeners.add(listener);
    }

    public void removeListener(AzimuthListener listener) {
        listeners.remove(listener);
    }

    public Pair<Double, Double> getLocation() {
        return location;
    }

    public int getAccuracyState() {
        return accuracyTracker.getState();
    }

    public float getMagneticStrength() {
        return magneticStrength;
    }

    public boolean isSensorsAvailable() {
        return sensorsAvailable;
    }

    public boolean isOrientationReady() {
        return orientationReady;
    }

    public boolean isAccurate() {
        // True only for the low and medium values; high and every negative status code return
        // false.
        return currentAccuracy() == AccuracyState.LOW_ACCURACY_VALUE || currentAccuracy() == AccuracyState.MEDIUM_ACCURACY_VALUE;
    }

    public boolean isSensorDataReceived() {
        return sensorDataReceived;
    }

    public interface AzimuthListener {
        void onAzimuthChanged(float azimuth);
    }
}
