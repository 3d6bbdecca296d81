package co.lanrozo.module.homepage.repo;

import dagger.internal.Factory;

import ui.a_2;

/**
 * Every get() wraps a freshly fetched VideoDataSource in a new VideoRepository.
 */
public final class VideoRepo_Factory implements Factory<VideoRepository> {

    private final a_2<VideoDataSource> sourceProvider;

    public VideoRepo_Factory(a_2<VideoDataSource> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static VideoRepo_Factory create(a_2<VideoDataSource> sourceProvider) {
        return new VideoRepo_Factory(sourceProvider);
    }

    @Override
    public VideoRepository get() {
        return new VideoRepository(sourceProvider.get());
    }
}
