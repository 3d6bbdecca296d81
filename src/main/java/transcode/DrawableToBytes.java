/*
 * Converts a Drawable resource to bytes by delegating on its runtime type. A BitmapDrawable is
 * wrapped as a pooled BitmapResource and passed to the bitmap transcoder. A GifDrawable resource
 * is reinterpreted as a GifDrawable resource and passed to the GIF transcoder. Any other drawable
 * yields null.
 */
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

public final class DrawableToBytes implements ResourceTranscoder<Drawable, byte[]> {
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableToBytes(@NonNull BitmapPool bitmapPool,
                           @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
                           @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {

        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // A new BitmapResource is created around the drawable's bitmap and tied to bitmapPool.
            // The original Drawable resource is not what the bitmap transcoder receives.
            return bitmapTranscoder.transcode(
                BitmapResource.obtain(
                    ((BitmapDrawable) drawable).getBitmap(),
                    bitmapPool
                ),
                options
            );
        } else if (drawable instanceof GifDrawable) {
            // The unchecked cast below is only valid because the instanceof check has just
            // confirmed the drawable is a GifDrawable.
            return gifTranscoder.transcode(castToGif(toTranscode), options);
        }

        // Any other drawable type, such as a vector or color drawable, produces no bytes.
        return null;
    }

    @NonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Resource<GifDrawable> castToGif(@NonNull Resource<Drawable> toCast) {
        // Casting through the raw type is what lets the generic argument change without copying
        // the resource.
        return (Resource) toCast;
    }

}
