/*
 * Registers Glide components so that images given as ImageUrl models are fetched as InputStreams
 * through an OkHttp client taken from OkHttpClientProvider.
 */
package app.glide2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;

import java.io.InputStream;

import com.bumptech.glide.module.LibraryGlideModule;

import model.ImageUrl;

@GlideModule
public class OkHttpGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(@NonNull Context context,
                                   @NonNull com.bumptech.glide.Glide glide, Registry registry) {
        // replace, not append, drops any loaders already registered for the ImageUrl to
        // InputStream pair, so this OkHttp loader is the one Glide uses for that pair.
        registry.replace(ImageUrl.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(OkHttpClientProvider.provide()));
    }
}
