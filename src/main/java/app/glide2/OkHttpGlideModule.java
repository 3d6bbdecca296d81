package app.glide2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import java.io.InputStream;

import com.bumptech.glide.module.LibraryGlideModule;

import model.ImageUrl;

public class OkHttpGlideModule extends LibraryGlideModule {

    @Override
    public void registerComponents(@NonNull Context context,
                                   @NonNull com.bumptech.glide.c glide, Registry registry) {
        // Maps ImageUrl models to InputStream data through the okhttp3 integration, using the
        // client from OkHttpClientProvider.
        registry.r(ImageUrl.class, InputStream.class,
                new com.bumptech.glide.integration.okhttp3.b_2.a_2(OkHttpClientProvider.provide()));
    }
}
