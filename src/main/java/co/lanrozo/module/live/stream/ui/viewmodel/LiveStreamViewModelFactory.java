/*
 * Creates LiveStreamViewModel instances from three Providers: the live stream repository, the live
 * stream IM repository and the user repository. create is a static shortcut for the constructor,
 * and get resolves all three Providers at call time and passes them positionally to the view model
 * constructor. Nothing is cached, so every get call yields a separate view model.
 */
package co.lanrozo.module.live.stream.ui.viewmodel;

import co.lanrozo.module.live.stream.data.repo.LiveStreamIMRepo;
import co.lanrozo.module.live.stream.data.repo.LiveStreamRepo;
import co.lanrozo.module.profile.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveStreamViewModelFactory implements Factory<LiveStreamViewModel> {
    /**
     * Stored unresolved, so no repository is obtained until get runs.
     */
    private final Provider<LiveStreamRepo> liveStreamRepoProvider;

    private final Provider<LiveStreamIMRepo> liveStreamIMRepoProvider;

    private final Provider<UserRepo> userRepoProvider;

    public LiveStreamViewModelFactory(Provider<LiveStreamRepo> liveStreamRepoProvider,
                                      Provider<LiveStreamIMRepo> liveStreamIMRepoProvider,
                                      Provider<UserRepo> userRepoProvider) {
        this.liveStreamRepoProvider = liveStreamRepoProvider;
        this.liveStreamIMRepoProvider = liveStreamIMRepoProvider;
        this.userRepoProvider = userRepoProvider;
    }

    public static LiveStreamViewModelFactory create(Provider<LiveStreamRepo> liveStreamRepoProvider,
                                                    Provider<LiveStreamIMRepo> liveStreamIMRepoProvider,
                                                    Provider<UserRepo> userRepoProvider) {
        return new LiveStreamViewModelFactory(liveStreamRepoProvider, liveStreamIMRepoProvider, userRepoProvider);
    }

    @Override
    public LiveStreamViewModel get() {
        // Java evaluates arguments left to right, so the stream repo Provider is asked first, then
        // the IM repo, then the user repo, matching the constructor's parameter order.
        return new LiveStreamViewModel(liveStreamRepoProvider.get(), liveStreamIMRepoProvider.get(), userRepoProvider.get());
    }
}
