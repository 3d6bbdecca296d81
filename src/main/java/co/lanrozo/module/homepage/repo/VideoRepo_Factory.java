/*
 * Supplies VideoRepository objects, each wrapping a VideoDataSource taken from the held provider
 * when get is called.
 */
package co.lanrozo.module.homepage.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRepo_Factory implements Factory<VideoRepository> {

    private final Provider<VideoDataSource> sourceProvider;

    public VideoRepo_Factory(Provider<VideoDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static VideoRepo_Factory create(Provider<VideoDataSource> sourceProvider) {
        return new VideoRepo_Factory(sourceProvider);
    }

    @Override
    public VideoRepository get() {
        // Each call constructs a new repository and asks the provider for its source again.
        return new VideoRepository(sourceProvider.get());
    }
}
