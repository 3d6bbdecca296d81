package co.lanrozo.module.qrcode

import android.graphics.Bitmap
import com.google.zxing.LuminanceSource

/**
 * The grey levels of a picked image for the QR reader ([QRCodeHelper.decodeByFile]): one byte of
 * luminance a pixel, row after row, read from the bitmap's ARGB pixels.
 */
class QRCodeBitmapLuminanceSourceImpl private constructor(
    width: Int,
    height: Int,
    private val luminances: ByteArray
) : LuminanceSource(width, height) {

    override fun getRow(y: Int, row: ByteArray?): ByteArray {
        val out = if (row == null || row.size < width) ByteArray(width) else row
        System.arraycopy(luminances, y * width, out, 0, width)
        return out
    }

    override fun getMatrix(): ByteArray = luminances

    companion object {
        @JvmStatic
        fun getInstance(bitmap: Bitmap): QRCodeBitmapLuminanceSourceImpl {
            val width = bitmap.width
            val height = bitmap.height
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            val luminances = ByteArray(width * height)
            for (i in pixels.indices) {
                val p = pixels[i]
                val r = (p shr 16) and 0xff
                val g = (p shr 8) and 0xff
                val b = p and 0xff
                // the green-weighted average zxing's RGBLuminanceSource uses
                luminances[i] = ((r + 2 * g + b) / 4).toByte()
            }
            return QRCodeBitmapLuminanceSourceImpl(width, height, luminances)
        }
    }
}
