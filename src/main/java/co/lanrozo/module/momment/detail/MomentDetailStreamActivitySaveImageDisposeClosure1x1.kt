/*
 * Runs as a suspend block. It captures the image at curImgIndex from the image list, watermarks
 * it, inserts it into the media store, and then shows a toast on the main dispatcher. When the
 * capture returns null, it does nothing.
 */
package co.lanrozo.module.momment.detail

import android.provider.MediaStore
import co.rendavo.android.share.ShareUtils
import co.rendavo.android.util.ImageLoader
import co.rendavo.android.util.ToastUtils2
import com.sylalor.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Captures the selected image, watermarks it and stores it in the media library.
 */
internal class MomentDetailStreamActivitySaveImageDisposeClosure1x1(
    private val activity: MomentDetailStreamActivity,
    private val images: List<String>,
    private val curImgIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = ShareUtils.captureBitmap(activity, images, curImgIndex)
        if (bitmap != null) {
            // The asset path and the 0.6f argument go to ImageLoader.addWatermark exactly as
            // given.
            val watermarked = ImageLoader.addWatermark(
                activity,
                bitmap,
                "",
                "image/ugc_download_watermaker.png",
                0.6f
            )

            // The title is the current epoch time in milliseconds as a string, and the description
            // is "file".
            MediaStore.Images.Media.insertImage(
                activity.contentResolver, watermarked!!, System.currentTimeMillis()
                    .toString(), "file"
            )
            // A toast has to be shown on the main thread, so only this step switches to
            // Dispatchers.Main. The earlier steps run on whichever dispatcher invoked the block.
            withContext(Dispatchers.Main) {
                ToastUtils2.show(activity.resources.getString(R.string.save_to_album))
            }

        }
    }
}
