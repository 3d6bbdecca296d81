/*
 * Subclass of Glide's RequestBuilder whose overrides each call the superclass method with the same
 * arguments and cast the result back, so a chain begun from GlideRequestManager keeps this type
 * through every step. Instances come from GlideRequestManager.as, which passes the Glide instance,
 * that manager, the target class and the context to the package-private constructor. The class
 * holds no state of its own. Each cast holds only while the superclass returns this builder or a
 * copy with the same runtime class; anything else fails with ClassCastException at the call site.
 */
package co.rendavo.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

import imageload.ImageKey;
import imageload.ImageOption;
import imageload.ImageTransformation;

/**
 * @Description: Glide RequestBuilder. 重写链式调用的方法，使其返回 {@link GlideRequestBuilder}，不破坏原有的链式调用。
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * GlideRequestManager.as calls this with the class asked for, which fixes TranscodeType for
     * the whole chain built from this instance.
     */
    GlideRequestBuilder(@NonNull Glide glide,
                        @NonNull RequestManager requestManager,
                        @NonNull Class<TranscodeType> transcodeClass,
                        @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The varargs array is passed up as a single argument, so a call with no transformations
     * reaches the superclass as a zero-length array.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> s0(@NonNull ImageTransformation<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.s0(transformations);
    }

    /**
     * The bound ? super TranscodeType lets options written for a supertype of the loaded type be
     * passed as well.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> t0(boolean useAnimationPool) {
        return (GlideRequestBuilder<TranscodeType>) super.t0(useAnimationPool);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> u0(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.u0(requestListener);
    }

    /**
     * The parameter is any BaseRequestOptions, so a plain RequestOptions is accepted here as is,
     * without the ImageRequestOptions wrapping that GlideRequestManager.C applies.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> e() {
        return (GlideRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> g() {
        return (GlideRequestBuilder<TranscodeType>) super.g();
    }

    /**
     * Copying lets one configured chain branch into separate requests; the cast relies on the copy
     * keeping the GlideRequestBuilder runtime class, as Object.clone does when the superclass
     * delegates to it.
     */
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * resourceClass is typed Class<?>, so nothing checks at compile time that it fits
     * TranscodeType.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> o(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.o(resourceId);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> A0(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.A0(thumbnailRequest);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> I0(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.I0(requestListener);
    }

    /**
     * The load overloads differ only in the model type they pass up (Uri, File, resource id,
     * String, byte array), and each accepts null as annotated.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    /**
     * The id is a boxed Integer, so a null reaches the superclass instead of failing here on
     * unboxing.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> M0(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.M0(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable String model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> X() {
        return (GlideRequestBuilder<TranscodeType>) super.X();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> Y() {
        return (GlideRequestBuilder<TranscodeType>) super.Y();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> Z() {
        return (GlideRequestBuilder<TranscodeType>) super.Z();
    }

    /**
     * width and height are forwarded unchanged; this class does no range check on them.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> c0(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.c0(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> d0(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.d0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> e0(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.e0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * The type parameter Y ties value to the option's own type, so a mismatched option and value
     * pair is rejected at compile time.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> j0(@NonNull ImageOption<Y> option,
                                                     @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.j0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> k0(@NonNull ImageKey signature) {
        return (GlideRequestBuilder<TranscodeType>) super.k0(signature);
    }

    /**
     * The 0.0 to 1.0 range is only a lint annotation; any float, including out-of-range ones, is
     * passed through unchecked.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> l0(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.l0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> m0(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.m0(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> T0(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequestBuilder<TranscodeType>) super.T0(thumbnailRequest);
    }

    /**
     * As with the float range above, the non-negative bound on timeout is annotated but not
     * enforced in this method.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> n0(@IntRange(from = 0) int timeout) {
        return (GlideRequestBuilder<TranscodeType>) super.n0(timeout);
    }

    /**
     * Takes one transformation, while s0 takes a varargs array; both forward to the superclass
     * unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> q0(@NonNull ImageTransformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.q0(transformation);
    }

}
