/*
 * Provides LiveCloseListViewModel instances to Dagger. The constructor or create() captures a
 * LiveCloseListRepo provider. Each get() call resolves it and constructs a fresh view model
 * directly, since there is no newInstance() helper here.
 */
package co.lanrozo.module.live.close.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCloseListViewModelFactory implements Factory<LiveCloseListViewModel> {

    private final Provider<co.lanrozo.module.live.close.data.repo.LiveCloseListRepo> liveCloseListRepoProvider;



    public LiveCloseListViewModelFactory(Provider<co.lanrozo.module.live.close.data.repo.LiveCloseListRepo> liveCloseListRepoProvider) {
        this.liveCloseListRepoProvider = liveCloseListRepoProvider;
    }

    public static LiveCloseListViewModelFactory create(Provider<co.lanrozo.module.live.close.data.repo.LiveCloseListRepo> liveCloseListRepoProvider) {
        return new LiveCloseListViewModelFactory(liveCloseListRepoProvider);
    }

    @Override
    public LiveCloseListViewModel get() {
        // The repository is resolved inside get(), so it is only requested when a view model is
        // requested.
        return new LiveCloseListViewModel(liveCloseListRepoProvider.get());
    }
}
