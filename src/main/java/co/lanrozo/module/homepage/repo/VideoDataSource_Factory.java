/*
 * Supplies VideoDataSource objects built from an AppSession and an ApiFactory. Both providers are
 * stored at construction and are resolved only when get runs.
 */
package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class VideoDataSource_Factory implements Factory<VideoDataSource> {

    private final Provider<AppSession> apiProvider;

    private final Provider<ApiFactory> localProvider;

    public VideoDataSource_Factory(
            Provider<AppSession> apiProvider, Provider<ApiFactory> localProvider) {
        this.apiProvider = apiProvider;
        this.localProvider = localProvider;
    }

    public static VideoDataSource_Factory create(
            Provider<AppSession> apiProvider, Provider<ApiFactory> localProvider) {
        return new VideoDataSource_Factory(apiProvider, localProvider);
    }

    @Override
    public VideoDataSource get() {
        // The AppSession comes first, then the ApiFactory, and every call builds a new data
        // source.
        return new VideoDataSource(apiProvider.get(), localProvider.get());
    }
}
