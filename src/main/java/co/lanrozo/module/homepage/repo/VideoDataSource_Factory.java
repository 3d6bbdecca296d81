package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import ui.a_2;

/**
 * Each get() builds a new VideoDataSource, passing the AppSession before the ApiFactory, in the
 * same order as QADataSource_Factory.
 */
public final class VideoDataSource_Factory implements Factory<VideoDataSource> {

    private final a_2<AppSession> apiProvider;

    private final a_2<ApiFactory> localProvider;

    public VideoDataSource_Factory(
            a_2<AppSession> apiProvider, a_2<ApiFactory> localProvider) {
        this.apiProvider = apiProvider;
        this.localProvider = localProvider;
    }

    public static VideoDataSource_Factory create(
            a_2<AppSession> apiProvider, a_2<ApiFactory> localProvider) {
        return new VideoDataSource_Factory(apiProvider, localProvider);
    }

    @Override
    public VideoDataSource get() {
        return new VideoDataSource(apiProvider.get(), localProvider.get());
    }
}
