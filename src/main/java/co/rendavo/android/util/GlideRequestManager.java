/*
 * Subclass of Glide's RequestManager that creates its request builders as GlideRequestBuilder and
 * wraps options given to C in ImageRequestOptions. The as method is where builders are made; the
 * typed getters and load overloads call the superclass and cast what it returns, so they depend on
 * the superclass building through as. B returns the result typed as GlideRequestManager so chains
 * keep the subclass type.
 */
package co.rendavo.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import imagegif.AnimatedGifDrawable;
import imagemanager.LoadLifecycle;
import imagemanager.LoadRequestTracker;

/**
 * @Description:
 * RequestManager，返回 {@link GlideRequestBuilder}，并将普通的 {@link RequestOptions} 包装为 {@link ImageRequestOptions}。
 */
public class GlideRequestManager extends RequestManager {
    /**
     * Options that are not already {@link ImageRequestOptions} are copied into a new one first.
     */
    @Override
    protected void C(@NonNull RequestOptions options) {
        // A value that already is ImageRequestOptions goes straight up, so options are not wrapped
        // a second time on repeated calls.
        if (options instanceof ImageRequestOptions) {
            super.C(options);
        } else {
            super.C(new ImageRequestOptions().apply(options));
        }
    }


    /**
     * Creates a new {@link GlideRequestBuilder} for the given {@link Class} type.
     *
     * @param resourceClass The type to be loaded.
     */
    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // A new builder is made on every call, so two chains started from this manager do not
        // share options set on their builders.
        return new GlideRequestBuilder<>(b, this, resourceClass, c);
    }

    public GlideRequestManager(@NonNull Glide glide, @NonNull LoadLifecycle lifecycle,
                               @NonNull LoadRequestTracker requestTracker, @NonNull Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Bitmap> c() {
        // c, k, l, m and p differ only in the type they cast to (Bitmap, Drawable, File,
        // AnimatedGifDrawable, File); a builder not made by as fails the cast at run time.
        return (GlideRequestBuilder<Bitmap>)super.c();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>)super.k();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> l() {
        return (GlideRequestBuilder<File>)super.l();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<AnimatedGifDrawable> m() {
        return (GlideRequestBuilder<AnimatedGifDrawable>)super.m();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<File> p() {
        return (GlideRequestBuilder<File>)super.p();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        // Like the other load overloads, the result is cast to a Drawable builder, matching the
        // type k returns.
        return (GlideRequestBuilder<Drawable>)super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer i) {
        return (GlideRequestBuilder<Drawable>)super.load(i);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Object o) {
        return (GlideRequestBuilder<Drawable>)super.load(o);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable String jsonAsString) {
        return (GlideRequestBuilder<Drawable>)super.load(jsonAsString);
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager B(@NonNull RequestOptions requestOptions) {
        return (GlideRequestManager)super.B(requestOptions);
    }

}
