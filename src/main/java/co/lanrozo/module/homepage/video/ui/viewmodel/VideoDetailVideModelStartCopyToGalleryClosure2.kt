/*
 * Copies the downloaded video at videoInfo.fileSavePath into the shared video collection through
 * the top activity's ContentResolver. It then drives videoDownloadProgress to its final states. On
 * Android Q and later it inserts a MediaStore row under a relative Movies path and clears
 * IS_PENDING after the copy. On older versions it builds an absolute external-storage path and
 * stores it in the row. A failed copy deletes the row and posts FAILED, while a successful one
 * steps progress from DOWNLOADED up to COMPLETE on the main thread.
 */
package co.lanrozo.module.homepage.video.ui.viewmodel

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import co.lanrozo.module.momment.detail.data.VideoDownloadResp
import com.blankj.utilcode.util.ActivityUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class VideoDetailVideModelStartCopyToGalleryClosure2(
    private val videoInfo: VideoDownloadResp,
    private val viewModel: VideoDetailVideModel
) : suspend (CoroutineScope) -> Unit? {
    /**
     * Returns null without copying when ActivityUtils.getTopActivity() gives no context.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        ActivityUtils.getTopActivity()?.let { context->
            withContext(Dispatchers.IO) {
                val contentResolver = context.contentResolver
                //文件名
                val fileName = "video_${System.currentTimeMillis()}.mp4"

                // The branches below fill this per API level. On Q and later it is cleared and
                // reused for the IS_PENDING update after the copy.
                val contentValues = ContentValues()
                val uri: Uri =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        contentValues.put(
                            MediaStore.Video.Media.RELATIVE_PATH, "Movies/" + "Folder"
                        )
                        contentValues.put(MediaStore.Video.Media.TITLE, fileName)
                        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                        contentValues.put(
                            MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000
                        )
                        // Inserting into the primary external volume returns the content URI whose
                        // file descriptor receives the bytes.
                        val external =
                            MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                        val insertUri = contentResolver.insert(external, contentValues)!!
                        contentValues.put(
                            MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis()
                        )
                        contentValues.put(MediaStore.Video.Media.IS_PENDING, 1)
                        insertUri
                    } else {
                        var folder: File
                        var rootPath = ""
                        // Devices whose Build.BRAND contains "vivo" (a case-sensitive match) store
                        // under DCIM/Camera, and all others under Movies/Folder. Either folder is
                        // created if it is missing.
                        if (Build.BRAND.contains("vivo")) {
                            rootPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DCIM + "/Camera"
                            folder = File(rootPath)
                            if (!folder.exists()) {
                                folder.mkdirs()
                            }
                        } else {
                            rootPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_MOVIES + "/Folder"
                            folder = File(rootPath)
                            if (!folder.exists()) {
                                folder.mkdirs()
                            }
                        }

                        val imageFile = File(rootPath, fileName)

                        contentValues.put(MediaStore.Video.Media.TITLE, fileName)
                        contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                        contentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
                        contentValues.put(
                            MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000
                        )
                        // DATA records the absolute file path, which is how rows name their file
                        // location before Q.
                        contentValues.put(MediaStore.Video.Media.DATA, imageFile.absolutePath)
                        contentResolver.insert(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues
                        )!!
                    }

                try {
                    // Writes through the row's file descriptor in "w" mode. A failure opening the
                    // descriptor or the source file is caught by the same handler as a failure
                    // mid-copy.
                    contentResolver.openFileDescriptor(uri, "w")!!.use { fd ->
                    FileOutputStream(fd.fileDescriptor).use { fos ->
                    FileInputStream(File(videoInfo.fileSavePath)).use { inputStream ->
                    val buffer = ByteArray(8192)
                    var count: Int
                    // Copies in 8192-byte chunks until read returns -1 at end of file. A failure
                    // mid-copy still closes the streams, and the row is removed below.
                    while (inputStream.read(buffer).also { count = it } > 0) {
                        fos.write(buffer, 0, count)
                    }
                    }
                    }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The delete is wrapped in runCatching so that a failing delete cannot escape
                    // the handler before FAILED is posted. postValue is used because this code
                    // runs on the IO dispatcher.
                    runCatching { contentResolver.delete(uri, null, null) }
                    viewModel.videoDownloadProgress.postValue(VideoDetailVideModel.DOWNLOAD_STATE.FAILED.state)
                    // Leaves only the inner IO block, which skips the IS_PENDING update and the
                    // final progress steps.
                    return@withContext
                }
                // Setting IS_PENDING to 0 marks the item as finished for other apps. Versions
                // before Q have no such column, so only newer versions need this second update.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.clear()
                    contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
                    contentResolver.update(uri, contentValues, null, null)
                }
                withContext(Dispatchers.Main) {
                    // Emits every value from DOWNLOADED to COMPLETE inclusive, 100 ms apart, so
                    // observers receive each intermediate state. For example, a gap of 3 gives
                    // four values over about 400 ms.
                    var state = VideoDetailVideModel.DOWNLOAD_STATE.DOWNLOADED.state
                    while (state <= VideoDetailVideModel.DOWNLOAD_STATE.COMPLETE.state) {
                        viewModel.videoDownloadProgress.value = state
                        delay(100)
                        state++
                    }
                }
            }
        }
}
