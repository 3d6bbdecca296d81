package app.pager

/**
 * Holds an image URL together with its width and height.
 */
data class ImageItemData(val imgUrl: String, val imgW: Int, val imgH: Int)
