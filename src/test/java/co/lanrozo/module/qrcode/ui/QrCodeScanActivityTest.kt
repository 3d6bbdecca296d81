package co.lanrozo.module.qrcode.ui

import android.app.Activity
import android.hardware.Camera
import android.net.Uri
import android.os.Looper
import co.lanrozo.module.profile.UserProfileActivity
import co.lanrozo.module.qrcode.camera.SafeCamera
import co.rendavo.android.base.ActivityNavigator
import co.rendavo.android.idleUntil
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import java.time.Duration

/**
 * Scanning another user's profile code as the profile page opens the scanner: the back camera's
 * preview frame that shows the code's dynamic link leads to that user's profile.
 */
@RunWith(RobolectricTestRunner::class)
class QrCodeScanActivityTest {

    @After
    fun tearDown() {
        ShadowCamera.clearCameraInfo()
        co.rendavo.android.LauncherState.forget()
    }

    /** The scanner's open camera, which it keeps to itself. */
    private fun cameraOf(scan: QrCodeScanActivity): Camera? =
        SafeCamera::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(scan.safeCamera) as Camera?

    @Test
    fun aProfileCodeInTheCameraPreviewOpensThatUsersProfile() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityNavigator.openQrCodeScan(host)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(QrCodeScanActivity::class.java.name, intent.component?.className)
        val scan = Robolectric.buildActivity(QrCodeScanActivity::class.java, intent).setup().get()
        // the navigator ignores a profile opened within half a second of its last accepted tap,
        // which outlives earlier tests on their clocks
        co.rendavo.android.util.JsonUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.set(null, -10_000L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the scanner opens the camera and asks for a frame on its own threads
        idleUntil("the camera") { cameraOf(scan) != null }
        val camera = cameraOf(scan)!!

        // a frame (its luminance plane) showing a shared profile link as the app's dynamic links carry it
        val link = "https://sylalor.page.link/?link=" + Uri.encode("https://sylalor.com/profile?user_id=42")
        val size = camera.parameters.previewSize
        val side = minOf(size.width, size.height)
        val code = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, side, side)
        val frame = ByteArray(size.width * size.height * 3 / 2) { 255.toByte() }
        for (y in 0 until side) for (x in 0 until side) if (code[x, y]) frame[y * size.width + x] = 0
        // the frame is shown until the scanner has asked for one (its one-shot callback is set)
        idleUntil("the profile to start") {
            shadowOf(camera).invokePreviewCallback(frame)
            shadowOf(scan).peekNextStartedActivity() != null
        }
        val profile = shadowOf(scan).nextStartedActivity
        assertEquals(UserProfileActivity::class.java.name, profile.component?.className)
        assertEquals("42", profile.getStringExtra("USER_ID"))
        assertTrue(scan.isFinishing)
    }
}
