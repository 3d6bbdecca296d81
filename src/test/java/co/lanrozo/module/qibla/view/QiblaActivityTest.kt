package co.lanrozo.module.qibla.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.compass.QiblaCalculator
import com.lanrozo.prayer.location.AILocationInfo
import com.lanrozo.prayer.location.AILocationManager
import com.sylalor.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import storage.AppSession
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QiblaActivityTest {

    /** The session and location this returning user set, and the launcher's queued prayer sounds, are process-wide. */
    @After
    fun tearDown() {
        co.rendavo.android.LauncherState.forget()
    }

    @Test
    fun compassPointsToTheKaabaFromTheChosenLocationAndTurnsWithTheSensors() {
        val app = RuntimeEnvironment.getApplication()
        // a device with an accelerometer and a compass
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true)
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        // a returning user (tutorial seen) whose chosen location is London
        AppSession.getInstance(app).putBoolean("sp_key_app_need_tutorial_show", false)
        AILocationManager.get().saveLocation(AILocationInfo().apply { latitude = 51.5074; longitude = -0.1278 })

        // the qibla link, opened from outside the app, goes through the launcher and the router
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("rendavo://page.router/qibla"))
        val started = co.rendavo.android.LauncherState.open(link, QiblaActivity::class.java)
        val activity = Robolectric.buildActivity(QiblaActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        val qibla = QiblaCalculator.qiblaDegrees(51.5074, -0.1278)
        assertEquals(119.0, qibla.toDouble(), 1.0)
        val pointer = activity.findViewById<View>(R.id.iv_north_indicator_ss)!!
        val compass = activity.findViewById<View>(R.id.iv_compass)!!
        // the needle points at the Kaaba while the dial is still at the device's heading
        assertEquals(qibla - (-compass.rotation), pointer.rotation, 0.5f)

        // the sensors report the phone lying flat, its top to the magnetic east: the dial turns
        val dialBefore = compass.rotation
        repeat(60) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!)
                .setValues(floatArrayOf(0f, 0f, 9.81f)).build())
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)!!)
                .setValues(floatArrayOf(-30f, 0f, -30f)).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_LOW).build())
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotEquals(dialBefore, compass.rotation, 1f)
        assertEquals(qibla + compass.rotation, pointer.rotation, 0.5f)

        // low magnetometer accuracy: the hint asks for calibration
        val alert = activity.findViewById<View>(R.id.alertLayout)!!
        assertEquals(View.VISIBLE, alert.visibility)
        assertEquals(activity.getString(R.string.need_calibration),
            activity.findViewById<TextView>(R.id.alertText)!!.text.toString())
    }
}
