/*
 * Wraps one legacy Camera so that each operation runs on a single dedicated thread, which
 * serializes opening, parameter changes, preview control and frame requests. open picks the back
 * camera and delegates to openCameraById. That method releases any earlier camera, opens the new
 * one, applies orientation, preview size and continuous focus through setParameters, and attaches
 * the surface holder. Callers then start the preview and request single frames. release frees the
 * camera and closes the dispatcher that every method runs on. Failures are logged and either
 * reported as false or swallowed.
 */
package co.lanrozo.module.qrcode.camera

import android.graphics.Point
import android.hardware.Camera
import android.view.SurfaceHolder
import co.rendavo.android.util.ResourceUtils
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext
import logging.Logger

class SafeCamera {
    private val dispatcher: ExecutorCoroutineDispatcher = newSingleThreadContext("camera-action")

    private var cameraId: Int = -1
    private var camera: Camera? = null

    /**
     * On failure, a half-opened camera is released, cameraId is reset to -1 and false is returned.
     */
    suspend fun openCameraById(cameraId: Int, holder: SurfaceHolder): Boolean = withContext(dispatcher) {
        camera?.apply {
            setOneShotPreviewCallback(null)
            release()
        }
        camera = null
        try {
            camera = Camera.open(cameraId)
            this@SafeCamera.cameraId = cameraId
            // cameraId must already be set here, because setParameters uses it to compute the
            // display orientation.
            setParameters(camera!!.parameters)
            camera?.setPreviewDisplay(holder)
            true
        } catch (be: Exception) {
            Logger.e(be)
            camera?.release()
            camera = null
            this@SafeCamera.cameraId = -1
            false
        }
    }

    suspend fun open(holder: SurfaceHolder) = withContext(dispatcher) {
        cameraId = CameraHelper.findBackCameraId()
        if (cameraId == -1) false
        else openCameraById(cameraId, holder)
    }

    suspend fun release() = withContext(dispatcher) {
        camera?.setOneShotPreviewCallback(null)
        camera?.release()
        camera = null
        // The thread is shut down along with the camera, so this belongs last.
        dispatcher.close()
    }

    suspend fun requestNextFrame(callback: Camera.PreviewCallback) = withContext(dispatcher) {
        try {
            // One-shot means the callback gets at most one frame, so it is called again for each
            // frame.
            camera?.setOneShotPreviewCallback(callback)
        } catch (e: Exception) {
            Logger.d("requestNextFrame error: $e")
        }
    }

    suspend fun setParameters(parameters: Camera.Parameters) = withContext(dispatcher) {
        try {
            val orientation = CameraHelper.getDisplayOrientation(cameraId)
            camera?.setDisplayOrientation(orientation)
            val point = Point(ResourceUtils.getSystemScreenWidth(), ResourceUtils.getSystemScreenHeight())
            val previewSize = CameraHelper.getBestPreviewSize(parameters, point)
            if (previewSize != null) {
                parameters.setPreviewSize(previewSize.x, previewSize.y)
            }
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            camera?.parameters = parameters
        } catch (exception: Exception) {
            Logger.e(exception)
        }
    }

    suspend fun startPreview() = withContext(dispatcher) {
        try {
            camera?.startPreview();
            true
        } catch (e: Exception) {
            Logger.d("Camera startPreview error: $e")
            false
        }
    }

    suspend fun stopPreview() = withContext(dispatcher) {
        try {
            camera?.stopPreview();
            true
        } catch (e: Exception) {
            Logger.d("Camera stopPreview error: $e")
            false
        }
    }
}
