package co.rendavo.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import imagedrawable.DrawableTransition;
import imageengine.PickerImageEngine;

/**
 * Picker image loading backed by Glide; all requests follow the lifecycle of the given context.
 */
public class GlideImageLoader implements PickerImageEngine {

    @Override
    public void loadThumbnail(Context context, int type, Drawable placeholder, ImageView imageView, Uri uri) {
        // The request is forced to Bitmap so BitmapTransitionOptions can apply; with a Drawable
        // request that transition type would not fit.
        Glide.with(context)
                .c()
                .load(uri)
                .apply(new RequestOptions()
                        .e0(placeholder)
                        .c0(type, type)
                        .e()
                )
                .transition(new BitmapTransitionOptions().i(300))
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // Decoding as AnimatedGifDrawable keeps the animation; a Bitmap request would give only
        // the first frame.
        Glide.with(context)
                .m()
                .load(uri)
                .apply(new RequestOptions()
                        .f0(Priority.HIGH)
                        .c0(width, height)
                        .e())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // This uses the default Drawable request, so a Drawable transition is needed for the 300
        // ms cross fade.
        Glide.with(context)
                .load(uri)
                .apply(
                        new RequestOptions()
                                .f0(Priority.HIGH)
                                .c0(width, height)
                                .e()
                )
                .transition(new DrawableTransition().crossFade(300))
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        // Loading as Bitmap shows a still frame of the GIF, suitable for a grid thumbnail.
        Glide.with(context)
                .c()
                .load(uri)
                .apply(new RequestOptions()
                        .e0(placeholder)
                        .c0(size, size)
                        .e()
                )
                .transition(new BitmapTransitionOptions().i(300))
                .into(imageView);
    }
}
