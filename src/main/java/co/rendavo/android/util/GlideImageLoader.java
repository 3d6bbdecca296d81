/*
 * Adapts Glide to Matisse's ImageEngine so the picker's images are loaded through Glide. Each
 * method starts a new request from the given context, sets the Uri, resizes with override and
 * center-crops, then loads into the ImageView; no state is kept between calls. The two thumbnail
 * methods force a still bitmap with a placeholder and a 300 ms cross-fade, while the other two run
 * at high priority without a placeholder.
 */
package co.rendavo.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class GlideImageLoader implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int type, Drawable placeholder, ImageView imageView, Uri uri) {
        // The single type value is used as both width and height, so a thumbnail is square, e.g.
        // 240 gives 240x240 before center-cropping.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .override(type, type)
                        .centerCrop()
                )
                .transition(new BitmapTransitionOptions().crossFade(300))
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // asGif keeps the frames animated, and unlike the other three methods no transition is
        // set.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .priority(Priority.HIGH)
                        .override(width, height)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        // Without asBitmap or asGif the default Drawable type is used, which is why the cross-fade
        // here uses DrawableTransitionOptions instead of the bitmap variant.
        Glide.with(context)
                .load(uri)
                .apply(
                        new RequestOptions()
                                .priority(Priority.HIGH)
                                .override(width, height)
                                .centerCrop()
                )
                .transition(new DrawableTransitionOptions().crossFade(300))
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int size, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap means an animated source shows as one still frame here.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .override(size, size)
                        .centerCrop()
                )
                .transition(new BitmapTransitionOptions().crossFade(300))
                .into(imageView);
    }
}
