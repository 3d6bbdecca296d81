/*
 * Narrows the return type of Glide request-option chaining. Each override calls the same method on
 * RequestOptions and casts the result to ImageRequestOptions, so calls can be chained without
 * losing this type. A cast throws ClassCastException if the base method returns an object of
 * another class. The annotations carry lint hints: @CheckResult warns when a returned value is
 * dropped, and the range annotations bound numeric arguments.
 */
package co.rendavo.android.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls return this subtype instead of the base options type.
 */
public final class ImageRequestOptions extends RequestOptions {
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions a(@NonNull BaseRequestOptions<?> o) {
        return (ImageRequestOptions) super.a(o);
    }

    @Override
    @NonNull
    public ImageRequestOptions b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions e() {
        return (ImageRequestOptions) super.e();
    }

    /**
     * Callers get the copy typed as this class. The cast needs the base clone to produce this
     * subclass.
     */
    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions i(@NonNull Class<?> c) {
        return (ImageRequestOptions) super.i(c);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions k(@NonNull DiskCacheStrategy s) {
        return (ImageRequestOptions) super.k(s);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions l() {
        return (ImageRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions n(@NonNull DownsampleStrategy s) {
        return (ImageRequestOptions) super.n(s);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions o(@DrawableRes int i) {
        return (ImageRequestOptions) super.o(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions p(@NonNull DecodeFormat f) {
        return (ImageRequestOptions) super.p(f);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions q(@IntRange(from = 0) long l) {
        return (ImageRequestOptions) super.q(l);
    }

    @Override
    @NonNull
    public ImageRequestOptions W() {
        return (ImageRequestOptions) super.W();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions X() {
        return (ImageRequestOptions) super.X();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions Y() {
        return (ImageRequestOptions) super.Y();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions Z() {
        return (ImageRequestOptions) super.Z();
    }

    /**
     * Width and height go to the base method unchanged; nothing checks them here.
     */
    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions c0(int width, int height) {
        return (ImageRequestOptions) super.c0(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions d0(@DrawableRes int i) {
        return (ImageRequestOptions) super.d0(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions e0(@Nullable Drawable d) {
        return (ImageRequestOptions) super.e0(d);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions f0(@NonNull Priority p) {
        return (ImageRequestOptions) super.f0(p);
    }

    /**
     * The method is generic in the value type Y, so at compile time the value must match the type
     * the option is declared with.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions j0(@NonNull imageload.LoadOption<Y> option, @NonNull Y value) {
        return (ImageRequestOptions) super.j0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions k0(@NonNull imageload.LoadKey key) {
        return (ImageRequestOptions) super.k0(key);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions l0(@FloatRange(from = 0, to = 1) float f) {
        return (ImageRequestOptions) super.l0(f);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions m0(boolean b) {
        return (ImageRequestOptions) super.m0(b);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions q0(@NonNull imageload.ImageTransformation<Bitmap> t) {
        return (ImageRequestOptions) super.q0(t);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions t0(boolean b) {
        return (ImageRequestOptions) super.t0(b);
    }
}
