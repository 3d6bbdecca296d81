/*
 * Decodes barcodes from stored images or raw camera frames, and renders QR codes and a branded
 * share poster to JPEG files. Both decoders build a ZXing luminance source, binarize it and run
 * one shared MultiFormatReader with fixed hints, returning null when nothing is found.
 * generateQrCode encodes a string into a black-and-white bitmap file that is cached by content.
 * getShareImgFile and saveShareImgToGallery call generateShareImg, which draws an avatar, a badge,
 * text, that QR code and a logo onto a fixed-size canvas and saves it. All public work runs on one
 * single-thread dispatcher, so the shared reader and writer are used by one coroutine at a time
 * until release closes it.
 */
package co.lanrozo.module.qrcode

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import co.rendavo.android.AppContextProvider
import co.rendavo.android.storage.StoragePath
import co.rendavo.android.util.CacheManager
import co.rendavo.android.util.ImageLoader

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.inslike.bean.ImageItem
import com.sylalor.android.R

import common.FileUtil

import com.google.zxing.MultiFormatWriter

import logging.Logger

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.EnumMap
import java.util.Locale

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext

/**
 * Holds ZXing reader and writer state plus a private worker thread, so one instance should be
 * reused and released when done, not created per call.
 */
class QRCodeHelper {

    private val reader = MultiFormatReader()
    private val writer = MultiFormatWriter()
    /**
     * Filled in init and handed to the reader before every decode.
     */
    private val decodeHints = EnumMap<DecodeHintType, Any>(DecodeHintType::class.java)
    private val formats: MutableList<BarcodeFormat> = ArrayList()
    /**
     * Error correction level H lets the QR code survive the most damage at the cost of density,
     * and UTF-8 keeps non-ASCII URLs intact.
     */
    private val encodeHints: HashMap<EncodeHintType, Any?> =
        hashMapOf(
            EncodeHintType.CHARACTER_SET to "utf-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H
        )
    /**
     * Confining every decode and encode to this one thread is what makes sharing reader and writer
     * possible, since neither is built for concurrent use.
     */
    private val dispatcher = newSingleThreadContext("QRCode-worker")

    /**
     * Poster size in pixels; every hard-coded coordinate in generateShareImg assumes this 750 by
     * 1334 canvas.
     */
    private val width = 750
    private val height = 1334

    init {
        formats.add(BarcodeFormat.AZTEC)
        formats.add(BarcodeFormat.CODABAR)
        formats.add(BarcodeFormat.CODE_39)
        formats.add(BarcodeFormat.CODE_93)
        formats.add(BarcodeFormat.CODE_128)

        formats.add(BarcodeFormat.DATA_MATRIX)
        formats.add(BarcodeFormat.EAN_8)
        formats.add(BarcodeFormat.EAN_13)
        formats.add(BarcodeFormat.ITF)
        formats.add(BarcodeFormat.MAXICODE)
        formats.add(BarcodeFormat.PDF_417)
        formats.add(BarcodeFormat.QR_CODE)
        formats.add(BarcodeFormat.RSS_14)
        formats.add(BarcodeFormat.RSS_EXPANDED)
        formats.add(BarcodeFormat.UPC_A)
        formats.add(BarcodeFormat.UPC_E)
        formats.add(BarcodeFormat.UPC_EAN_EXTENSION)

        // TRY_HARDER trades speed for accuracy, which suits still images more than a live preview.
        decodeHints[DecodeHintType.POSSIBLE_FORMATS] = formats
        decodeHints[DecodeHintType.TRY_HARDER] = true
        decodeHints[DecodeHintType.CHARACTER_SET] = "utf-8"
    }

    /**
     * After close, any later call that switches to this dispatcher cannot run, so release belongs
     * at the end of the owner's lifetime.
     */
    fun release() {
        dispatcher.close()
    }

    /**
     * Only file and content URIs are read; any other scheme, an unreadable image or any Throwable
     * during decoding yields null rather than an exception.
     */
    suspend fun decodeByFile(item: ImageItem): Result? = withContext(dispatcher) {
        try {
            val uri = Uri.parse(item.uri)
            val shareImage = if (ContentResolver.SCHEME_FILE == uri.scheme) decodeFileSampled(uri.path) else {
                if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                    decodeUriSampled(uri)
                } else null
            }
            if (shareImage == null) return@withContext null
            val source = QRCodeBitmapLuminanceSourceImpl.getInstance(shareImage)
            val hybridBinarizer = HybridBinarizer(source)
            val binaryBitmap = BinaryBitmap(hybridBinarizer)
            try {
                // Setting hints and resetting before decodeWithState makes the reader start clean
                // with the configured formats, and the finally reset clears state left by this
                // attempt.
                reader.setHints(decodeHints)
                reader.reset()
                return@withContext reader.decodeWithState(binaryBitmap)
            } catch (e: NotFoundException) {
            } finally {
                reader.reset()
            }
            null
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Expects camera preview data whose first width times height bytes are the luminance plane,
     * scanned over the full frame without mirroring.
     */
    suspend fun decodeByteArray(data: ByteArray?, width: Int, height: Int): Result? =
        withContext(dispatcher) {
            if (data == null) return@withContext null
            // Crop offsets 0,0 with the full width and height make the whole frame the search
            // area.
            val source = PlanarYUVLuminanceSource(
                data,
                width,
                height,
                0,
                0,
                width,
                height,
                false
            )
            val hybridBinarizer = HybridBinarizer(source)
            val binaryBitmap = BinaryBitmap(hybridBinarizer)
            // Only NotFoundException becomes null here; other ZXing decode exceptions reach the
            // caller.
            try {
                reader.setHints(decodeHints)
                reader.reset()
                return@withContext reader.decodeWithState(binaryBitmap)
            } catch (e: NotFoundException) {

            } finally {
                reader.reset()
            }
            return@withContext null
        }

    /**
     * Returns the cached path when the file for this content already exists, a freshly written
     * path on success, or an empty string when encoding or saving fails.
     */
    suspend fun generateQrCode(
        shareUrl: String,
        widthInPixel: Int,
        heightInPixel: Int
    ): String? {
        return withContext(dispatcher) {
            if (hasQrCodeFile(shareUrl)) return@withContext getQrCodeFilePath(shareUrl)
            var path = File(getQrCodeFilePath(shareUrl)).absolutePath
            try {
                val bitMatrix = writer.encode(
                    shareUrl,
                    BarcodeFormat.QR_CODE,
                    widthInPixel,
                    heightInPixel,
                    encodeHints
                )
                // Row-major layout: with widthInPixel 520, module (x 3, y 2) lands at index 2 *
                // 520 + 3 = 1043.
                val pixels = IntArray(widthInPixel * heightInPixel)
                for (y in 0 until heightInPixel) {
                    for (x in 0 until widthInPixel) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * widthInPixel + x] = Color.BLACK
                        } else {
                            pixels[y * widthInPixel + x] = Color.WHITE
                        }
                    }
                }
                val bitmap =
                    Bitmap.createBitmap(widthInPixel, heightInPixel, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, widthInPixel, 0, 0, widthInPixel, heightInPixel)
                FileUtil.saveBitmap(bitmap, path)
                return@withContext path
            } catch (e: Exception) {
                Logger.e(e)
                // An empty string, not null, signals failure; generateShareImg's isNullOrBlank
                // check covers both.
                path = ""
            }
            path
        }
    }

    suspend fun getShareImgFile(
        context: Context,
        headerUrl: String?,
        userName: String?,
        sign: String?,
        qrCodeUrl: String?,
        identity: Int?
    ): File? = withContext(dispatcher) {
        // An existing share image for qrCodeUrl is reused as is; changed header, name or sign only
        // appear once that file is gone. A null or blank qrCodeUrl has no share image.
        var shareFile = File(getShareImgFilePath(qrCodeUrl) ?: return@withContext null)
        if (!shareFile.exists()) {
            generateShareImg(context, headerUrl, userName, sign, qrCodeUrl, identity)
            // Rebuilt from the same qrCodeUrl, so it names the file generateShareImg saves to.
            shareFile = File(getShareImgFilePath(qrCodeUrl))
        }
        shareFile
    }

    /**
     * Unlike getShareImgFile, this always redraws the poster and overwrites the share file before
     * copying it into a timestamped file and registering that copy with MediaStore.
     */
    suspend fun saveShareImgToGallery(
        context: Context,
        headerUrl: String?,
        userName: String?,
        sign: String?,
        shareUrl: String?,
        userIdentity: Int?
    ): Boolean = withContext(dispatcher) {
        val shareImgFile = File(getShareImgFilePath(shareUrl))
        generateShareImg(
            context,
            headerUrl,
            userName,
            sign,
            shareUrl,
            userIdentity
        )
        val photoFilePath = createPhotoFilePath()
        val photoFile = File(photoFilePath)
        CacheManager.copyFile(shareImgFile, photoFile, false)
        // Success is judged only by whether the copy exists; the title passed to insertImage is
        // the current time in milliseconds.
        if (photoFile.exists()) {
            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                photoFile.absolutePath,
                System.currentTimeMillis().toString(), "file"
            )
            true
        } else
            false
    }

    // ----------------------------------------------------------------------------
    // Private methods
    // ----------------------------------------------------------------------------
    private fun hasQrCodeFile(content: String?): Boolean {
        var result = false
        getQrCodeFilePath(content)?.let {
            result = File(it).exists()
        }
        return result
    }

    private fun getQrCodeFilePath(content: String?): String? {
        // Content goes into the file name verbatim, so "abc" maps to QR_CODE_{abc}.jpg in the
        // PERSONAL folder under the app's external files directory.
        if (content.isNullOrBlank()) return null
        val folder = File(
            AppContextProvider.getApplication()
                .getExternalFilesDir(null), StoragePath.PERSONAL.path
        )
        // mkdir creates only the last folder level, relying on the external files directory to
        // exist.
        if (!folder.exists()) folder.mkdir()
        val photo = "QR_CODE_{${content}}.jpg"
        return File(folder, photo).absolutePath
    }

    /**
     * Same folder and naming scheme as the QR file but with a SHARE_ prefix, so the poster and its
     * QR code are cached side by side.
     */
    private fun getShareImgFilePath(content: String?): String? {
        if (content.isNullOrBlank()) return null
        val folder = File(
            AppContextProvider.getApplication()
                .getExternalFilesDir(null), StoragePath.PERSONAL.path
        )
        if (!folder.exists()) folder.mkdir()
        val photo = "SHARE_{${content}}.jpg"
        return File(folder, photo).absolutePath
    }

    private fun createPhotoFilePath(): String {
        val folder = File(
            AppContextProvider.getApplication()
                .getExternalFilesDir(null), StoragePath.PERSONAL.path
        )
        if (!folder.exists()) folder.mkdir()

        // Names resolve to the second, so two saves within one second map to the same IMG_ path.
        val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val photo = "IMG_${date}.jpg"
        return File(folder, photo).absolutePath
    }

    /**
     * Two passes: the first reads only dimensions, the second decodes at a reduced size to keep
     * memory low before barcode scanning.
     */
    private fun decodeFileSampled(path: String?): Bitmap? {
        return try {
            val option = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(path, option)
            // downsample tall images by multiples of 400px height
            val xSampleSize = option.outHeight / 400
            // BitmapFactory rounds inSampleSize down to a power of two, so a 2000-pixel-tall image
            // gives 2000 / 400 = 5, is decoded at a factor of 4 and ends up 500 pixels tall;
            // heights under 400, or a failed bounds pass reporting -1, give 1.
            option.inSampleSize = if (xSampleSize > 0) xSampleSize else 1
            option.inJustDecodeBounds = false
            BitmapFactory.decodeFile(path, option)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Follows the same two-pass sampling as decodeFileSampled but reads through a content resolver
     * descriptor.
     */
    private fun decodeUriSampled(uri: Uri): Bitmap? {
        return try {
            val option = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            val descriptor = AppContextProvider.getApplication()
                .contentResolver
                .openFileDescriptor(uri, "r")
            // decodeFileDescriptor leaves the descriptor position unchanged, which is why the same
            // descriptor can be read again for the full decode.
            BitmapFactory.decodeFileDescriptor(descriptor?.fileDescriptor, null, option)
            // downsample tall images by multiples of 400px height
            val xSampleSize = option.outHeight / 400
            option.inSampleSize = if (xSampleSize > 0) xSampleSize else 1
            option.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFileDescriptor(
                descriptor?.fileDescriptor,
                null, option
            )
            descriptor?.close()
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Paints layers back to front on a 750 by 1334 bitmap and saves it only if it reaches the end;
     * a failed avatar or QR bitmap load returns early and writes no file.
     */
    private suspend fun generateShareImg(
        context: Context,
        headerUrl: String?,
        userName: String?,
        sign: String?,
        shareUrl: String?,
        userIdentity: Int?
    ) = withContext(dispatcher) {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        // A diagonal gradient from the top-left to the bottom-right corner fills the whole
        // background.
        paint.shader = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            Color.parseColor("#7DBF37"),
            Color.parseColor("#008DCB"),
            Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        // Reset drops the shader so the circles below use solid colors instead of the gradient.
        paint.reset()

        // Three concentric circles at (376, 244) with radii 130, 116 and 102 form two translucent
        // white rings around a light gray disk behind the avatar.
        paint.color = Color.parseColor("#26FFFFFF")
        paint.isAntiAlias = true
        canvas.drawCircle(376f, 244f, 130f, paint)
        paint.color = Color.parseColor("#26FFFFFF")
        paint.isAntiAlias = true
        canvas.drawCircle(376f, 244f, 116f, paint)
        paint.color = Color.parseColor("#E6E6E6")
        paint.isAntiAlias = true
        canvas.drawCircle(376f, 244f, 102f, paint)
        paint.reset()

        paint.isAntiAlias = true
        val headerBitmap = loadHeaderBitmap(context, headerUrl)
            ?: return@withContext null
        // The 192-pixel destination square spans 280 to 472 and 148 to 340, centering it on the
        // circles at (376, 244) and matching the 192 by 192 Glide override.
        canvas.drawBitmap(
            headerBitmap,
            Rect(0, 0, headerBitmap.width, headerBitmap.height),
            Rect(280, 148, 472, 340),
            paint
        )
        paint.reset()

        var subTagBitmap: Bitmap? = null
        paint.isAntiAlias = true
        // Identities 1 to 4 pick a badge; null or any other value draws none.
        when (userIdentity) {
            1 -> subTagBitmap =
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_qr_code_share_ustaz
                )

            2 -> subTagBitmap =
                BitmapFactory.decodeResource(context.resources, R.mipmap.ic_qr_code_share_kol)

            3 -> subTagBitmap =
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_qr_code_share_enterprise
                )

            4 -> subTagBitmap =
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_qr_code_share_community
                )
        }
        if (subTagBitmap != null) {
            // The 36-pixel badge sits on the lower right edge of the avatar.
            canvas.drawBitmap(
                subTagBitmap,
                Rect(0, 0, subTagBitmap.width, subTagBitmap.height),
                Rect(414, 308, 450, 344),
                paint
            )
        }
        // draw user name
        val tp = TextPaint()
        if (userName != null) {
            tp.color = Color.parseColor("#FFFFFF")
            // bold style
            tp.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            tp.textSize = 40f
            tp.isAntiAlias = true
            // Laid out across the full canvas width and centered; the translate pair moves the
            // origin to y 406 and back so later draws keep the original coordinates.
            val layout = StaticLayout(
                userName,
                tp,
                width,
                Layout.Alignment.ALIGN_CENTER,
                1f,
                0f,
                true
            )
            canvas.translate(0f, 406f)
            layout.draw(canvas)
            canvas.translate(0f, -406f)
        }

        // draw sign
        if (sign != null) {
            // Color and anti-aliasing are not set here, so they carry over from the name block
            // only when a name was drawn.
            tp.typeface = Typeface.DEFAULT
            tp.textSize = 28f
            val sampleCharWidth = tp.measureText("a")
            // Allows about two lines of average-width characters: if "a" measures 15.4 pixels,
            // toInt gives 15, (750 - 128) / 15 = 41 and the limit is 82 characters.
            val maxLengthForSign = (width - 128) / sampleCharWidth.toInt() * 2
            val signStr =
                if (sign.length > maxLengthForSign) sign.substring(0, maxLengthForSign) else sign
            val signStrShow =
                if (sign.length > maxLengthForSign) "$signStr..." else signStr
            val layout = StaticLayout(
                signStrShow,
                tp,
                width - 128,
                Layout.Alignment.ALIGN_CENTER,
                1.1f,
                0f,
                true
            )
            // Offsetting by 64 with a layout width of 622 leaves equal 64-pixel margins on both
            // sides.
            canvas.translate(64f, 478f)
            layout.draw(canvas)
            canvas.translate(-64f, -478f)
        }

        if (shareUrl != null) {
            // draw QR code
            paint.reset()
            paint.isAntiAlias = true
            // The QR file is cached by shareUrl, so repeated posters for the same URL reuse it
            // instead of encoding again.
            val qrCodeFilePath = generateQrCode(shareUrl, 520, 520)
            if (!qrCodeFilePath.isNullOrBlank()) {
                val qrCodeBitmap =
                    loadRoundedQrBitmap(context, qrCodeFilePath)
                        ?: return@withContext null
                // The 520-pixel code is drawn unscaled into x 116 to 636, y 610 to 1130.
                canvas.drawBitmap(
                    qrCodeBitmap,
                    Rect(0, 0, qrCodeBitmap.width, qrCodeBitmap.height),
                    Rect(116, 610, 636, 1130),
                    paint
                )
            }
        }

        // draw desc
        tp.color = Color.parseColor("#FFFFFF")
        tp.typeface = Typeface.DEFAULT
        tp.textSize = 20f
        tp.isAntiAlias = true
        val descLayout = StaticLayout(
            context.getString(R.string.qr_code_detail_desc),
            tp,
            width,
            Layout.Alignment.ALIGN_CENTER,
            1f,
            0f,
            true
        )
        // The description text is centered across the full width with its top at y 1166.
        canvas.translate(0f, 1166f)
        descLayout.draw(canvas)
        canvas.translate(0f, -1166f)

        // draw app logo
        paint.reset()
        paint.isAntiAlias = true
        val appLogo = BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.ic_qr_code_share_logo
        )
        // The logo is stretched to 140 by 54 pixels near the bottom edge.
        canvas.drawBitmap(
            appLogo,
            Rect(0, 0, appLogo.width, appLogo.height),
            Rect(304, 1234, 444, 1288),
            paint
        )

        canvas.save()
        canvas.restore()

        // Nothing is saved when shareUrl is null or blank, since there is then no share path.
        getShareImgFilePath(shareUrl)?.let { FileUtil.saveBitmap(bitmap, it) }
    }

    /**
     * ImageLoader's request options are applied before circleCrop, giving a round avatar at 192 by
     * 192.
     */
    private suspend fun loadHeaderBitmap(
        context: Context,
        headerUrl: String?
    ): Bitmap? = awaitBitmap(
        Glide.with(context)
            .asBitmap()
            .override(192, 192)
            .load(headerUrl)
            .apply(ImageLoader.photoRequestOptions())
            .circleCrop()
    )

    /**
     * The QR file is reloaded through Glide only to add 8-pixel rounded corners at its original
     * 520 size.
     */
    private suspend fun loadRoundedQrBitmap(context: Context, qrCodeFilePath: String?): Bitmap? = awaitBitmap(
        Glide.with(context)
            .asBitmap()
            .override(520, 520)
            .load(qrCodeFilePath)
            .transform(RoundedCorners(8))
    )

    private suspend fun awaitBitmap(request: RequestBuilder<Bitmap>): Bitmap? {
        // Bridges the Glide callback to a suspend call that resumes with the bitmap, or with null
        // on failure or when the request is cleared first. The resumed flag keeps the continuation
        // resumed at most once from these callbacks.
        return suspendCoroutine { continuation ->
            var resumed = false
            fun resumeOnce(bitmap: Bitmap?) {
                if (resumed) return
                resumed = true
                continuation.resume(bitmap)
            }
            // suspendCoroutine supplies the intercepted continuation, so a resume from Glide's
            // callback thread continues on the worker dispatcher; while waiting, that thread is
            // free for other work.
            request.into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = resumeOnce(resource)

                override fun onLoadFailed(errorDrawable: Drawable?) = resumeOnce(null)

                override fun onLoadCleared(placeholder: Drawable?) = resumeOnce(null)
            })
        }
    }
}
