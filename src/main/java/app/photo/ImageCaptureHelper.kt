/*
 * Runs a two-step photo flow for an activity or fragment. A capture method creates a PNG path in
 * the cache's temp folder, starts the camera with request code 1001 writing to that path, and
 * remembers the file under the caller's hash code. The matching crop method later looks that file
 * up and starts a square UCrop session with request code 1002, which writes to a second file.
 * Capture and crop must be called on the same instance; a crop with no pending file returns
 * without doing anything.
 */
package app.photo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.SparseArray
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.extensions.logTagged
import co.rendavo.android.util.CacheManager
import co.rendavo.android.util.ImageLoader
import com.yalantis.ucrop.UCrop
import java.io.File
import com.zhihu.matisse.listener.PermissionCallback

/**
 * Holds one pending file per caller in a SparseArray; storing again for the same caller replaces
 * the earlier file.
 */
object ImageCaptureHelper {
    // Captured photo files waiting to be cropped, keyed by the hash code of the requesting activity or fragment.
    private val pendingFiles = SparseArray<File>()

    /**
     * Names the file after the current time in milliseconds, adding "crop" for crop output. It
     * uses the external cache when storage is mounted or not removable, otherwise the internal
     * cache, and creates the temp folder on demand; the file itself is not created here.
     */
    private fun createImageFile(context: Context?, cropImage: Boolean = false): File {
        val timeStamp = System.currentTimeMillis().toString()

        val fileName = (if (cropImage) timeStamp + "crop" else timeStamp) + ".png"
        val storageDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            File(context?.externalCacheDir, "temp")
        } else {
            File(context?.cacheDir, "temp")
        }
        if (!storageDir.exists()) storageDir.mkdirs()
        return File(storageDir, fileName)
    }

    /** A new file in the cache's "temp" folder for a camera capture, kept for [startCrop] from the same context. */
    @JvmStatic
    fun createTempImageFile(context: Context?): File =
        createImageFile(context).also { if (context != null) pendingFiles.put(context.hashCode(), it) }

    @JvmStatic
    fun startCrop(activity: AppCompatActivity) {
        // Lookup uses hashCode, so a new instance of the activity normally has a different key and
        // finds nothing.
        val imageFile = pendingFiles[activity.hashCode()]
        logTagged("before $imageFile")
        if (imageFile == null) {
            return
        }
        logTagged("after ${pendingFiles[activity.hashCode()]}")

        // The crop output gets its own file, so the captured source file is not overwritten.
        val cropImageFile = createImageFile(activity, true)
        logTagged("cropImageFile ${cropImageFile.absolutePath}")

        val options = UCrop.Options()
        options.setToolbarColor(Color.WHITE)
        options.setToolbarWidgetColor(Color.BLACK)
        options.setActiveWidgetColor(Color.WHITE)
        options.setStatusBarColor(Color.TRANSPARENT)
        options.setHideBottomControls(true)
        // The source uses the URI from CacheManager and the destination a plain file URI; the
        // result is cropped to 1:1 and at most 960 by 960 pixels.
        UCrop.of(CacheManager.getUriForFile(activity, imageFile), Uri.fromFile(cropImageFile))
            .withAspectRatio(1F, 1F)
            .withMaxResultSize(960, 960)
            .withOptions(options)
            .start(activity, 1002)
    }

    @JvmStatic
    fun cropFromFragment(fragment: Fragment) {
        val imageFile = pendingFiles[fragment.hashCode()]
        logTagged("before $imageFile")
        if (imageFile == null) {
            return
        }
        logTagged("after ${pendingFiles[fragment.hashCode()]}")

        // When the fragment is detached, fragment.context is null, and the final start call then
        // throws on its !! assertion.
        val cropImageFile = createImageFile(fragment.context, true)
        cropImageFile?.let { file ->
            val options = UCrop.Options()
            options.setToolbarColor(Color.WHITE)
            options.setToolbarWidgetColor(Color.BLACK)
            options.setActiveWidgetColor(Color.WHITE)
            options.setStatusBarColor(Color.TRANSPARENT)
            options.setHideBottomControls(true)
            UCrop.of(CacheManager.getUriForFile(fragment.context, imageFile), Uri.fromFile(file))
                .withAspectRatio(1F, 1F)
                .withMaxResultSize(960, 960)
                .withOptions(options)
                .start(fragment.context!!, fragment, 1002)
        }
    }

    @JvmStatic
    fun captureFromFragment(fragment: Fragment) {
        // The read-URI grant lets the camera app use the URI passed as EXTRA_OUTPUT.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Create the File where the photo should go
        val photoFile = createImageFile(fragment.context)
        takePictureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            CacheManager.getUriForFile(fragment.context, photoFile)
        )
        fragment.startActivityForResult(takePictureIntent, 1001)
        // The camera's result arrives later through onActivityResult, so this entry is in place
        // before any crop step reads it.
        pendingFiles.put(fragment.hashCode(), photoFile)
    }

    @JvmStatic
    fun captureFromActivity(activity: FragmentActivity) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Create the File where the photo should go
        val photoFile = createImageFile(activity)
        takePictureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            CacheManager.getUriForFile(activity, photoFile)
        )
        activity.startActivityForResult(takePictureIntent, 1001)
        pendingFiles.put(activity.hashCode(), photoFile)
    }

    @JvmStatic
    fun requestCameraForFragment(fragment: Fragment) {
        // Asks ImageLoader for permission with request code 1000, distinct from the capture and
        // crop codes.
        ImageLoader.requestWithFragment(fragment, 1000, true,
            object : PermissionCallback {
                override fun onGranted() {
                }

                override fun onDenied() {
                }
            })
    }

    @JvmStatic
    fun requestCameraForActivity(activity: FragmentActivity) {
        // Same request as the fragment variant, scoped to the activity.
        ImageLoader.requestWithActivity(activity, 1000, true,
            object : PermissionCallback {
                override fun onGranted() {
                }

                override fun onDenied() {
                }
            })
    }
}
