/*
 * Chooses camera settings for a preview through the legacy android.hardware.Camera API.
 * getBestPreviewSize picks a preview size whose landscape aspect ratio is within 0.15 of the
 * screen's. findBackCameraId finds the first back-facing camera index. getDisplayOrientation
 * combines the current display rotation with the camera's mounting angle to get the clockwise
 * rotation for the preview. The object holds no state; only getDisplayOrientation reads the window
 * manager, through the app context provider.
 */
package co.lanrozo.module.qrcode.camera

import android.content.Context
import android.graphics.Point
import android.hardware.Camera
import android.view.Surface
import android.view.WindowManager
import co.rendavo.android.AppContextProvider
import logging.Logger

object CameraHelper {
    /**
     * Returns the chosen size in the camera's own width and height, not flipped. An exact screen
     * match returns at once; otherwise the largest size within tolerance is used; otherwise the
     * parameters' current preview size.
     */
    fun getBestPreviewSize(parameters: Camera.Parameters, screenResolution: Point): Point {

        var result: Camera.Size? = null

        val supportedPreviewSizes = parameters.supportedPreviewSizes
        // With no supported list, the current preview size is the only answer, and a missing one
        // throws.
        if (supportedPreviewSizes == null) {
            parameters.previewSize?.let { return Point(it.width, it.height) }
                ?: throw IllegalStateException("Parameters contained no preview size!")
        }

        // The long side is divided by the short side, so the ratio is at least 1 in either screen
        // orientation; for example, 1080x1920 gives about 1.778.
        val screenAspectRatio = Math.max(screenResolution.x, screenResolution.y).toDouble() /
                Math.min(screenResolution.x, screenResolution.y).toDouble()

        // Find a suitable size, with max resolution
        var maxResolution = 0
        supportedPreviewSizes!!.forEach { size ->
            val realWidth = size.width
            val realHeight = size.height
            val resolution = realWidth * realHeight
            // Sizes with fewer than 153600 pixels are never considered.
            if (resolution >= 153600) {
                // Each size is turned to landscape before comparing, so 720x1280 becomes 1280x720,
                // ratio about 1.778, distortion 0 against a 1080x1920 screen.
                val isCandidatePortrait = realWidth < realHeight
                val maybeFlippedWidth = if (isCandidatePortrait) realHeight else realWidth
                val maybeFlippedHeight = if (isCandidatePortrait) realWidth else realHeight
                val aspectRatio = maybeFlippedWidth.toDouble() / maybeFlippedHeight.toDouble()
                val distortion = Math.abs(aspectRatio - screenAspectRatio)
                if (distortion <= 0.15) {
                    // The landscape-normalized size is compared to screenResolution's x and y in
                    // the order given.
                    if (maybeFlippedWidth == screenResolution.x && maybeFlippedHeight == screenResolution.y) {
                        return Point(realWidth, realHeight)
                    }

                    // Resolution is suitable; record the one with max resolution
                    if (resolution > maxResolution) {
                        maxResolution = resolution
                        result = size
                    }
                }
            }
        }

        // If no exact match, use largest preview size.
        if (result != null) {
            return Point(result!!.width, result!!.height)
        }

        // Reached when no size passes both the pixel and distortion filters.
        parameters.previewSize?.let { return Point(it.width, it.height) }
            ?: throw IllegalStateException("Parameters contained no preview size!")
    }

    /**
     * 检查哪个摄像机的朝向是背对着屏幕的，返回它的id，如没有返回-1
     */
    fun findBackCameraId(): Int {
        // Indices are scanned in order and the first back-facing one wins; zero cameras or none
        // facing back gives -1.
        val cameraCounts = Camera.getNumberOfCameras()
        var cameraId = -1
        if (cameraCounts > 0) {
            for (i in 0..cameraCounts - 1) {
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(i, info)
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i
                    break
                }
            }
        }
        return cameraId
    }

    /**
     * @param cameraId camera id
     */
    fun getDisplayOrientation(cameraId: Int): Int {
        val windowManager = AppContextProvider.getContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val rotation = windowManager.defaultDisplay.rotation
        val degrees: Int
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
            else ->
                if (rotation % 90 == 0) {
                    degrees = (360 + rotation) % 360
                } else {
                    throw IllegalArgumentException("Bad rotation: " + rotation)
                }
        }
        Logger.info("Display at: $degrees")
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)

        var result: Int
        var angle = info.orientation
        Logger.info("Camera at: $angle")
        // For a front camera the angle is inverted before subtracting the display degrees, and the
        // result is inverted again below. Example: orientation 270 with display 0 gives angle 90,
        // result 90, then 270.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (360 - angle) % 360
            Logger.info("Front camera override to: $angle")
        }
        // Back camera example: orientation 90 with display 90 gives (90 - 90 + 360) % 360 = 0.
        result = (angle - degrees + 360) % 360
        Logger.info("Final display orientation: " + angle)
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            Logger.info("Compensating rotation for front camera")
            result = (360 - result) % 360
        }
        Logger.info("Clockwise rotation from display to camera: $result")
        return result
    }
}
