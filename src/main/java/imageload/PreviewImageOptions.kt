package imageload

import com.bumptech.glide.request.RequestOptions

/**
 * Glide options for a card's background shown in the editor's preview image (ivPreview).
 */
object PreviewImageOptions {
    @JvmStatic
    fun create(): RequestOptions = RequestOptions()
}
