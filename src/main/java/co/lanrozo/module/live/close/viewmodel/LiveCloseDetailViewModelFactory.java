/*
 * Provides LiveCloseDetailViewModel instances to Dagger from a provider of LiveCloseDetailRepo.
 * This factory has no static newInstance(). Instead, get() resolves the repository provider and
 * calls the view model constructor itself, producing a new view model each time.
 */
package co.lanrozo.module.live.close.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCloseDetailViewModelFactory implements Factory<LiveCloseDetailViewModel> {

    /**
     * The type is written fully qualified, so no import of the repo package is needed.
     */
    private final Provider<co.lanrozo.module.live.close.data.repo.LiveCloseDetailRepo> liveCloseDetailRepoProvider;



    public LiveCloseDetailViewModelFactory(Provider<co.lanrozo.module.live.close.data.repo.LiveCloseDetailRepo> liveCloseDetailRepoProvider) {
        this.liveCloseDetailRepoProvider = liveCloseDetailRepoProvider;
    }

    public static LiveCloseDetailViewModelFactory create(Provider<co.lanrozo.module.live.close.data.repo.LiveCloseDetailRepo> liveCloseDetailRepoProvider) {
        return new LiveCloseDetailViewModelFactory(liveCloseDetailRepoProvider);
    }

    @Override
    public LiveCloseDetailViewModel get() {
        return new LiveCloseDetailViewModel(liveCloseDetailRepoProvider.get());
    }
}
