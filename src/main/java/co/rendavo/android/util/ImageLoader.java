/*
 * Static image helpers used across the app: they open the Matisse picker, shrink photos and fix
 * their rotation before saving as JPEG, stamp a logo-and-text watermark, render views into
 * bitmaps, build Glide request options, and save or download images. The gallery path starts at
 * saveToGallery. It asks for storage permission, then on an io thread downloads the source through
 * Glide and copies it into the app's external Pictures folder. notifyGallery then publishes the
 * file, and a toast on the main thread reports the outcome. The download and save helpers block on
 * Glide futures, so they run behind RxJava schedulers. No state is held between calls; each
 * generated file name comes from the clock.
 */
package co.rendavo.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.github.florent37.runtimepermission.rx.RxPermissions;
import com.sylalor.android.R;
import com.yalantis.ucrop.util.BitmapLoadUtils;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.blankj.utilcode.util.Utils;
import com.zhihu.matisse.listener.PermissionCallback;

public class ImageLoader {

    /**
     * Launches the Matisse picker for images only, with numbered selection, camera capture and at
     * most maxSelectCount picks. Camera shots go through the given FileProvider authority, and
     * orientation -1 leaves the screen unrestricted. The picked items come back to the activity's
     * onActivityResult under requestCode.
     */
    public static void openImagePicker(Activity activity, int maxSelectCount, int requestCode, boolean crop, PermissionCallback callback) {
        com.zhihu.matisse.Matisse.from(activity)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .maxSelectable(maxSelectCount)
                .showSingleMediaType(false)
                .originalEnable(false)
                .permissionCallback(callback)
                .crop(crop)
                .captureStrategy(new CaptureStrategy(true, "com.sylalor.android.fileProvider"))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .theme(R.style.Matisse_Oracle)
                .forResult(requestCode);
    }

    /**
     * Uses the same picker settings as openImagePicker, but the selection is fixed at one image
     * and the result returns to the fragment rather than the activity.
     */
    public static void openImagePickerFromFragment(Fragment fragment, int requestCode, boolean crop, PermissionCallback callback) {
        com.zhihu.matisse.Matisse.from(fragment)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .maxSelectable(1)
                .showSingleMediaType(false)
                .originalEnable(false)
                .permissionCallback(callback)
                .crop(crop)
                .captureStrategy(new CaptureStrategy(true, "com.sylalor.android.fileProvider"))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .theme(R.style.Matisse_Oracle)
                .forResult(requestCode);
    }

    public static void openImagePickerDefault(Activity activity, int requestCode, boolean crop, PermissionCallback callback) {
        openImagePicker(activity, 1, requestCode, crop, callback);
    }

    /**
     * Reads the EXIF orientation tag of the file at filePath and returns a copy of the bitmap
     * turned to match it. If the file can't be read, or no new bitmap results, the input bitmap is
     * returned as it was.
     */
    private static Bitmap rotateByExif(Bitmap bitmap, String filePath) {
        Bitmap result = null;
        try {
            ExifInterface ei = new ExifInterface(filePath);
            int orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
            Matrix mat = new Matrix();
            // Only the three plain rotations are handled; any other tag value, including the
            // flipped ones, leaves the matrix as identity, so no rotation is applied.
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                mat.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                mat.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                mat.postRotate(270);
            }

            // Filtering is on so that rotated pixels are interpolated smoothly instead of being
            // taken from the nearest neighbour.
            result = Bitmap.createBitmap(bitmap,
                    0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    mat, true);
        } catch (IOException e) {
            timber.log.Timber.e(e);
        }
        if (result != null) {
            timber.log.Timber.d("addExif success");
            return result;
        } else {
            timber.log.Timber.d("addExif fail");
            return bitmap;
        }
    }

    /**
     * add watermark and save as JPEG to destFile
     */
    public static File compressImageFile(Context context, File srcFile, File destFile) {
        Bitmap bitmap;
        FileOutputStream fos = null;

        // The first decode only fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before any memory is spent.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(srcFile.getAbsolutePath(), options);

        int maxD = Math.max(options.outHeight, options.outWidth);
        int maxSize = 1080;
        int sample = 1;
        // Halves the longest side until it fits within 1080 px. For a 4000 px side: 4000→2000
        // (sample 2), 2000→1000 (sample 4), then the loop stops.
        while (maxD > maxSize) {
            sample *= 2;
            maxD /= 2;
        }
        // Scales the watermark to the decoded size; for the 4000 px case above, 1000/1080 ≈ 0.93.
        // An image already within 1080 px keeps sample 1, so its ratio is its own long side /
        // 1080.
        float ratio = maxD * 1f / 1080f;

        options.inSampleSize = sample;
        timber.log.Timber.d("inSampleSize %d", sample);
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(srcFile.getAbsolutePath(), options);
        timber.log.Timber.d("ratio %f", ratio);
        // The watermark uses the localized text and the logo asset, and it returns a new bitmap
        // that replaces the decoded one.
        bitmap = drawWatermark(context, bitmap, context.getString(R.string.text_watermark), "image/ic_ummah.png", ratio);

        try {
            // The same destFile is returned whether or not this write succeeded; failures are only
            // logged.
            fos = new FileOutputStream(destFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
        } catch (FileNotFoundException e) {
            timber.log.Timber.e(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    timber.log.Timber.e(e);
                }
            }
        }

        return destFile;
    }

    /**
     * Glide applies the transformations in the listed order, circle crop first and then center
     * crop, and the same default photo drawable serves as both placeholder and error image.
     */
    public static RequestOptions photoRequestOptions() {
        RequestOptions options = RequestOptions.bitmapTransform(
                new com.bumptech.glide.load.MultiTransformation<>(
                        new com.bumptech.glide.load.resource.bitmap.CircleCrop(),
                        new CenterCrop()))
                .placeholder(R.drawable.ic_menu_photo_default)
                .error(R.drawable.ic_menu_photo_default);
        return options;
    }

    /**
     * Only a center crop is applied; the grey drawable is shown while loading and when loading
     * fails.
     */
    public static RequestOptions greyRequestOptions() {
        RequestOptions options = RequestOptions.bitmapTransform(
                new com.bumptech.glide.load.MultiTransformation<>(new CenterCrop()))
                .placeholder(R.drawable.ic_umma_grey)
                .error(R.drawable.ic_umma_grey);
        return options;
    }

    /**
     * Only builds a path and creates no file. Only the last extension is stripped, so "a.b.png"
     * becomes "JPEG_a.b_960_compressed.jpg" in the app's external Pictures folder.
     */
    public static String getCompressedPicturePath(String path) {
        File srcFile = new File(path);
        String namePart = srcFile.getName();
        int i = namePart.lastIndexOf(".");
        if (i != -1) {
            namePart = namePart.substring(0, i);
        }
        String compressName = String.format("JPEG_%s_960_compressed.jpg", namePart);
        // The application context from Utils is used, so no Context argument is needed.
        File cacheDir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(cacheDir, compressName);
        return file.getAbsolutePath();
    }

    /**
     * Writes a copy of the image at path into the app's external Pictures folder, shrunk to about
     * 960 px on the long side, rotated per EXIF and saved as JPEG at quality 85. It returns the
     * new file's path.
     */
    public static String compressToPictures(Context context, String path) {
        File srcFile = new File(path);
        if (srcFile.exists()) {
            // The name has millisecond resolution plus a hash of the source path.
            String suffix = "IMG_" + (new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(new Date())) + "_" + Integer.toHexString(path.hashCode()) + ".jpg";
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), suffix);


            // If a file with this name already exists, it is returned as it is, without decoding
            // or encoding again.
            if (!file.exists()) {
                OutputStream fos = null;


                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(path, opt);
                int outHeight = opt.outHeight;
                int outWidth = opt.outWidth;
                timber.log.Timber.d("current " + outWidth + "," + outHeight);


                Bitmap bitmap;
                float max = Math.max(outHeight, outWidth);
                // The sample starts at 2 and doubles while the long side is still above 960. For
                // 3000 px: 3000/2 = 1500 > 960, so the sample becomes 4, and 3000/4 = 750 ends the
                // loop.
                if (max > 960) {
                    opt.inJustDecodeBounds = false;
                    opt.inSampleSize = 2;
                    while (max / opt.inSampleSize > 960) {
                        opt.inSampleSize *= 2;
                    }


                    bitmap = BitmapFactory.decodeFile(path, opt);
                } else {
                    // An image of 960 px or less is decoded at full size with default options.
                    bitmap = BitmapFactory.decodeFile(path);

                }

                // BitmapFactory ignores the EXIF orientation, so it is applied after decoding, and
                // only to the smaller bitmap.
                bitmap = rotateByExif(bitmap, path);

                try {
                    fos = context.getContentResolver().openOutputStream(Uri.fromFile(file));
                    timber.log.Timber.d("new " + bitmap.getWidth() + "," + bitmap.getHeight());
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);

                    // The bitmap is only used for this encoding, so its pixel memory is freed
                    // right after compress.
                    bitmap.recycle();
                } catch (FileNotFoundException e) {
                    timber.log.Timber.e(e);
                } finally {
                    BitmapLoadUtils.close(fos);
                }

            }
            timber.log.Timber.d("final size=" + file.length());
            return file.getAbsolutePath();
        } else {
            // If the source file does not exist, the input path is handed back unchanged and
            // nothing is written.
            return path;
        }
    }

    /**
     * Draws the view at its current laid-out size into a new ARGB bitmap. A view with zero width
     * or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writing the PNG happens on an io thread, after which the file path is emitted on the main
     * thread, so subscribers can update the UI directly in onNext.
     */
    public static io.reactivex.Observable<String> saveBitmapAsync(Context context, Bitmap bitmap) {
        return io.reactivex.Observable.just(bitmap).observeOn(io.reactivex.schedulers.Schedulers.io()).map(b -> saveBitmapToCache(context, b)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(ImageLoader::getFilePath);
    }

    /**
     * Draws the input onto a new ARGB copy, adds the asset logo at the bottom left and the text to
     * its right, and returns the copy. If both text and watermarkName are empty, the input bitmap
     * itself is returned. ratio scales the logo, padding and text size together.
     */
    public static Bitmap drawWatermark(Context mContext, Bitmap bitmap, String text, String watermarkName, float ratio) {
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(watermarkName)) {
            return bitmap;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        // Painting onto a fresh bitmap keeps the caller's bitmap unchanged, and the result is
        // mutable even if the source is not.
        canvas.drawBitmap(bitmap, 0, 0, null);

        float left = 0;

        if (!TextUtils.isEmpty(watermarkName)) {
            try {
                Bitmap logo = BitmapFactory.decodeStream(mContext.getAssets().open(watermarkName));
                float logoRatio = 0.7f;
                int lw = (int) (logo.getWidth() * (logoRatio * ratio));
                int lh = (int) (logo.getHeight() * (logoRatio * ratio));
                timber.log.Timber.d("createWatermark: w " + lw + " h " + lh);
                float[] padding = new float[]{20 * ratio, 15 * ratio};
                left = padding[0];
                // With ratio 1 and a 100×50 logo: the logo becomes 70×35 and starts at x = 20, and
                // its top sits at h − 35 − 15. The text then begins at x = 20 + 70 + 20 = 110.
                float bottom = h - lh - padding[1];
                Rect dst = new Rect((int) left, (int) bottom, (int) (lw + left), (int) (lh + bottom));
                canvas.drawBitmap(logo, null, dst, null);
                // the text starts at the right edge of the logo
                left += lw;
            } catch (IOException e) {
                // If the asset can't be opened, left stays 0, so the text alone is drawn at the
                // left padding.
                timber.log.Timber.e(e);
            }
        }

        if (!TextUtils.isEmpty(text)) {
            Paint paint = new Paint();
            Rect bounds = new Rect();

            paint.setTextSize(40 * ratio);
            paint.setShadowLayer(0.5f, 0f, 1f, Color.BLACK);
            paint.setAntiAlias(true);
            paint.getTextBounds(text, 0, text.length(), bounds);

            paint.setColor(0xFFFFFFFF);
            float[] padding = new float[]{20 * ratio, 6 * ratio};
            // The text baseline is placed one text height above the bottom edge plus 6×ratio,
            // using the measured bounds of this exact string.
            canvas.drawText(text, padding[0] + left, h - bounds.height() + padding[1], paint);
        }

        return newBitmap;
    }

    /**
     * Returns the input unchanged when watermarkName is empty, even if there is text. Otherwise it
     * places the logo at the top left, sized to the image's diagonal, with the text to its right.
     */
    public static Bitmap drawScaledWatermark(Context mContext, Bitmap bitmap, String text, String watermarkName, float ratio) {
        if (TextUtils.isEmpty(watermarkName)) {
            return bitmap;
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        double diagonal = Math.sqrt((float) w * w + (float) h * h);
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);

        float left = 0;

        if (!TextUtils.isEmpty(watermarkName)) {
            try {
                Bitmap logo = BitmapFactory.decodeStream(mContext.getAssets().open(watermarkName));
                double diagonalLogo = Math.sqrt((float) logo.getWidth() * logo.getWidth() + (float) logo.getHeight() * logo.getHeight());
                double logoScale = 5;
                // Sizes the logo so its diagonal is one fifth of the image's. For a 600×800 image
                // (diagonal 1000) and a 30×40 logo (diagonal 50), the ratio is 1000/250 = 4,
                // giving a 120×160 logo.
                float logoRatio = (float) (diagonal / (diagonalLogo * logoScale));
                int lw = (int) (logo.getWidth() * logoRatio);
                int lh = (int) (logo.getHeight() * logoRatio);
                timber.log.Timber.d("createWatermark: w " + lw + " h " + lh);
                float[] padding = new float[]{20 * ratio, 20 * ratio};
                left = padding[0];
                float bottom = padding[1];
                Rect dst = new Rect((int) left, (int) bottom, (int) (lw + left), (int) (lh + bottom));
                canvas.drawBitmap(logo, null, dst, null);
                // the text starts at the right edge of the logo
                left += lw;
            } catch (IOException e) {
                timber.log.Timber.e(e);
            }
        }

        if (!TextUtils.isEmpty(text)) {
            Paint paint = new Paint();
            Rect bounds = new Rect();

            paint.setTextSize(40 * ratio);
            paint.setShadowLayer(0.5f, 0f, 1f, Color.BLACK);
            paint.setAntiAlias(true);
            paint.getTextBounds(text, 0, text.length(), bounds);

            paint.setColor(0xFFFFFFFF);
            float[] padding = new float[]{20 * ratio, 6 * ratio};
            // bounds.top is negative (above the baseline), so subtracting it puts the top of the
            // text 6×ratio below the image's top edge.
            canvas.drawText(text, padding[0] + left, padding[1] - bounds.top, paint);
        }

        return newBitmap;
    }

    /**
     * Renders the view into a bitmap; a view that was never measured is laid out at 900x1200 first.
     */
    public static Bitmap createBitmapFromView(View view) {
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Layout must follow measure so that the view and its children have positions before
            // drawing; otherwise they draw at zero size.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
            return bitmap;
        }
        // An already measured view gives the bitmap the size it is laid out at (its layout params
        // may be MATCH_PARENT or WRAP_CONTENT, which are negative).
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Only String sources are checked, by a case-insensitive suffix. "…/A.PNG" gives ".png", while
     * "a.png?x=1" or any non-String source gives ".jpg".
     */
    private static String getImageExtension(Object src) {
        String ext = ".jpg";
        if (src instanceof String) {
            String s = ((String) src).toLowerCase();
            if (s.endsWith(".gif")) {
                ext = ".gif";
            } else if (s.endsWith(".png")) {
                ext = ".png";
            }
        }
        return ext;
    }

    /**
     * Blocks the calling thread until Glide has the file cached, so it runs off the main thread,
     * as saveWithPermission does on io. Any Throwable, interruption included, is logged and turns
     * into a null result.
     */
    @Nullable
    public static File downloadToFile(Context context, Object source) {
        File file = null;
        try {
            file = Glide.with(context).downloadOnly().load(source).submit().get();
        } catch (Throwable e) {
            timber.log.Timber.e(e);
        }
        return file;
    }

    /**
     * Runs on a background thread: it downloads through Glide, copies into the external Pictures
     * folder with an extension guessed from src, and then publishes the copy to the gallery.
     */
    @Nullable
    private static Uri saveToPictures(Context context, Object src) throws IOException {
        File resFile = downloadToFile(context, src);
        String ext = getImageExtension(src);
        File picDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!picDir.exists()) {
            picDir.mkdir();
        }
        // The name has only second resolution, so two saves with the same extension within one
        // second map to the same file.
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ext;
        File dstFile = new File(picDir, fileName);
        CacheManager.copyFile(resFile, dstFile, false);
        Uri uri = Uri.fromFile(dstFile);
        // The gallery is notified, and a Uri returned, only if the copy actually produced the
        // destination file; otherwise null signals failure to the caller.
        if (dstFile.exists()) {
            notifyGallery(context, dstFile);
            return uri;
        }
        return null;
    }

    /**
     * Declared to throw Exception so that the method reference fits RxJava's Function in
     * saveBitmapAsync.
     */
    private static String getFilePath(File file) throws Exception {
        return file.getAbsolutePath();
    }

    /**
     * Saves the bitmap as a PNG named by the current millisecond inside cache/quran_share,
     * creating the folder first if needed.
     */
    private static File saveBitmapToCache(Context context, Bitmap bitmap) throws Exception {
        File dstFile = new File(context.getCacheDir(), "quran_share" + File.separator + System.currentTimeMillis() + ".png");
        com.blankj.utilcode.util.FileUtils.createOrExistsDir(dstFile.getParent());
        ImageUtils.save(bitmap, dstFile, Bitmap.CompressFormat.PNG);
        return dstFile;
    }

    /**
     * On Android 10 (Q) and later the file's bytes are copied into MediaStore. On earlier versions
     * the media scanner indexes the file where it lies, and the result is only logged.
     */
    public static void notifyGallery(Context context, File file) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            insertImageToMediaStore(context, file);
        } else {
            MediaScannerConnection.scanFile(context,
                    new String[]{file.getAbsolutePath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            timber.log.Timber.d("file " + path
                                    + " was scanned successfully: " + uri);
                        }
                    });
        }
    }

    /**
     * Creates a MediaStore image row named after the file, with its MIME type, under DCIM, and
     * then streams the file's bytes into it. If the insert returns null, it stops without writing
     * anything.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private static void insertImageToMediaStore(Context context, File currentFile) {
        String mimeType = CacheManager.getMimeType(currentFile);
        ContentValues imageDetails = new ContentValues();
        imageDetails.put(MediaStore.Images.Media.DISPLAY_NAME, currentFile.getName());
        imageDetails.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        imageDetails.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        ContentResolver resolver = context.getContentResolver();
        Uri imageFileUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageDetails);
        if (imageFileUri == null) {
            return;
        }
        OutputStream out = null;
        FileInputStream fileInputStream = null;
        try {
            out = resolver.openOutputStream(imageFileUri);
            fileInputStream = new FileInputStream(currentFile);
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1 KB chunks until read returns -1 at end of file.
            while ((len = fileInputStream.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            fileInputStream.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes both streams again so they are released when an IOException
            // interrupts the copy.
            BitmapLoadUtils.close(fileInputStream);
            BitmapLoadUtils.close(out);
        }
    }

    /**
     * Saves src to the gallery and reports the outcome with a toast on the main thread. The
     * subscription is not kept, so the save can't be cancelled once started.
     */
    @SuppressLint("CheckResult")
    public static void saveToGallery(Context context, Object src) {
        saveWithPermission(context, src)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    ToastUtils2.showToast(ResourceUtils.getString(R.string.saved));
                }, throwable -> {
                    // A refused permission arrives as RxPermissions.Error and shows no toast;
                    // every other failure shows the retry message.
                    if (!(throwable instanceof RxPermissions.Error)) {
                        ToastUtils2.showToast(ResourceUtils.getString(R.string.net_error_try_again));
                    }
                });
    }

    /**
     * A permission request needs a FragmentActivity, and any other context yields an immediate
     * error. The request is made on the main thread, and the download and copy then run on io.
     */
    private static io.reactivex.Observable<Uri> saveWithPermission(Context context, Object src) {
        if (context instanceof FragmentActivity){
            return PermissionHelper.INSTANCE
                    .requestStorage((FragmentActivity) context, true)
                    .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(locationResult -> {
                        // Turns a null Uri from saveToPictures into an error, so subscribers only
                        // receive a Uri when the file exists.
                        Uri uri = saveToPictures(context, src);
                        if (uri == null) {
                            throw new Exception("saved failed");
                        } else {
                            return uri;
                        }
                    });
        }
        return io.reactivex.Observable.error(new Exception("context is not FragmentActivity"));
    }

    /**
     * Writes a JPEG at quality 60 named by the current millisecond into the cache dir. It returns
     * the absolute path, or "" when compress reports failure or an IOException occurs.
     */
    public static String saveBitmapToCacheFile(Context context, Bitmap bitmap) {
        String filePath = context.getCacheDir().getAbsolutePath() + File.separator;
        File folder = new File(filePath);
        if (!folder.exists()) {
            folder.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(folder, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            return success ? file.getAbsolutePath() : "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            BitmapLoadUtils.close(fos);
        }
    }

    /**
     * Each subscription runs a new ImageDownloader on the subscribing thread. Its Glide calls
     * block, so callers subscribe on a background scheduler.
     */
    public static io.reactivex.Observable<File> downloadImageObservable(Context context, String image, File temp) {
        return io.reactivex.Observable.create(new ImageDownloader(context, image, temp));
    }

    /**
     * Resolves a source string into a local file and copies it to target, emitting target once and
     * completing. Exceptions thrown from subscribe reach the observer through onError.
     */
    private static class ImageDownloader implements io.reactivex.ObservableOnSubscribe<File> {

        private Context context;
        private String source;
        private File target;

        ImageDownloader(Context context, String image, File temp) {
            this.context = context;
            source = image;
            target = temp;
        }

        @Override
        public void subscribe(io.reactivex.ObservableEmitter<File> emitter) throws Exception {
            File med = null;
            if (source.startsWith("android.resource")) {// android resource
                Uri uri = Uri.parse(source);
                String path = uri.getPath();
                String[] p = path.split("/");
                int r = getResourceId(context, p[1], p[2]);
                {
                    timber.log.Timber.d(p[1] + " " + p[2] + " " + r);
                }
                Bitmap resBitmap = BitmapFactory.decodeResource(context.getResources(), r);
                // Every resource download reuses the single cache file res_tmp.jpg, written at
                // quality 100, so a later call overwrites it.
                File resFile = new File(context.getCacheDir(), "res_tmp.jpg");
                FileOutputStream fos = new FileOutputStream(resFile);
                try {
                    resBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                } finally {
                    BitmapLoadUtils.close(fos);
                }
                med = resFile;
            } else if (source.startsWith("file")) {// file
                Uri uri = Uri.parse(source);
                med = Glide.with(context).downloadOnly().load(new File(uri.getPath())).submit().get();
            } else {// other sources, e.g. remote urls
                med = Glide.with(context).downloadOnly().load(source).submit().get();
            }
            // The source is copied into target rather than handed over, so target stays valid
            // after Glide's cache evicts its entry.
            if (med != null && med.exists()) {
                CacheManager.copyFile(med, target, false);
                emitter.onNext(target);
                emitter.onComplete();
            } else {
                emitter.onError(new RuntimeException("Download failed"));
            }
        }
    }

    /**
     * Looks the name up in the app's package; Resources.getIdentifier returns 0 when no resource
     * of that type and name exists.
     */
    public static int getResourceId(Context context, String resourceType, String resourceName) {
        return context.getResources().getIdentifier(resourceName, resourceType, "com.sylalor.android");
    }

    /** Shows one image full screen: the image's address opened in a viewer (nothing when none is installed). */
    public static void previewImage(Context context, String imageUrl) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(imageUrl));
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }

    // The names the callers use for the members above.
    /** Options of user pictures (avatars, icons): the default photo icon while loading, cropped round. */
    public static RequestOptions avatarOptions() { return photoRequestOptions(); }
    /**
     * Same options as avatarOptions.
     */
    public static RequestOptions iconOptions() { return photoRequestOptions(); }
    /** Options of other pictures: the grey icon while loading and on error. */
    public static RequestOptions defaultOptions() { return greyRequestOptions(); }
    /**
     * These aliases all return the grey center-crop options.
     */
    public static RequestOptions getDefaultOptions() { return greyRequestOptions(); }
    public static RequestOptions defaultRequestOptions() { return greyRequestOptions(); }
    public static RequestOptions requestOptions() { return greyRequestOptions(); }
    public static RequestOptions imageOptions() { return greyRequestOptions(); }
    public static RequestOptions previewOptions() { return greyRequestOptions(); }
    public static Bitmap getBitmapFromView(View view) { return createBitmapFromView(view); }
    public static Bitmap viewToBitmap(View view) { return createBitmapFromView(view); }
    public static io.reactivex.Observable<String> saveBitmap(Context context, Bitmap bitmap) { return saveBitmapAsync(context, bitmap); }
    /** Writes the bitmap as a PNG under cache/quran_share and returns its path. */
    public static Bitmap addWatermark(Context context, Bitmap bitmap, String text, String watermarkName, float ratio) { return drawWatermark(context, bitmap, text, watermarkName, ratio); }
    /**
     * Both aliases pick a single image: the fragment form fixes one selection, and the activity
     * form goes through openImagePickerDefault.
     */
    public static void requestWithFragment(Fragment fragment, int requestCode, boolean crop, PermissionCallback callback) { openImagePickerFromFragment(fragment, requestCode, crop, callback); }
    public static void requestWithActivity(Activity activity, int requestCode, boolean crop, PermissionCallback callback) { openImagePickerDefault(activity, requestCode, crop, callback); }
}
