/*
 * Launches the system camera when invoked; the LocationResult argument is not read. It builds an
 * image-capture intent, goes on only if some activity resolves it, asks ImageUpLoadActivity for a
 * camera file, passes that file's content URI as the capture output and starts the camera for
 * result with request code 1001.
 */
package co.lanrozo.module.momment.image.ui.activity

import android.content.Intent
import android.provider.MediaStore
import co.rendavo.android.util.CacheManager
import location.LocationResult
import java.io.File
import java.io.IOException

//打开摄像头
class ChooseImageCaptureCallback(private val activity: ImageUpLoadActivity) : (LocationResult) -> Unit {
    override fun invoke(result: LocationResult) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (null != intent.resolveActivity(activity.packageManager)) {
            var file: File? = null
            try {
                // An IOException leaves file null, and then no camera is started.
                file = ImageUpLoadActivity.getCameraFile(activity)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (file != null) {
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    CacheManager.getUriForFile(activity, file)
                )
                activity.startActivityForResult(intent, 1001)
            }
        }
    }

}
