/*
 * Decodes a camera preview frame at the camera's current preview size, and asks for the next frame
 * whenever decoding finds nothing or the activity rejects the result.
 */
package co.lanrozo.module.qrcode.ui

import android.hardware.Camera

suspend fun processPreviewFrame(camera: Camera, activity: QrCodeScanActivity, data: ByteArray) {
    val width: Int = camera.parameters.previewSize.width
    val height: Int = camera.parameters.previewSize.height

    val result = activity.qrCodeHelper.decodeByteArray(data, width, height)
    if (result == null) {
        QrCodeScanActivity.requestFrameFor(activity)
    } else if (!QrCodeScanActivity.checkScanResult(activity, result)) {
        QrCodeScanActivity.requestFrameFor(activity)
    }
}
