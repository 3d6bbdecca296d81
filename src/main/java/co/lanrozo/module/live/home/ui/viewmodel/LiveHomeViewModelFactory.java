/*
 * Provides LiveHomeViewModel instances to Dagger from a LiveHomeRepo provider. Because this
 * factory has no newInstance() method, get() resolves that provider each time and calls the view
 * model constructor directly. create() just wraps the constructor.
 */
package co.lanrozo.module.live.home.ui.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveHomeViewModelFactory implements Factory<LiveHomeViewModel> {

    private final Provider<co.lanrozo.module.live.home.data.repo.LiveHomeRepo> liveHomeRepoProvider;



    public LiveHomeViewModelFactory(Provider<co.lanrozo.module.live.home.data.repo.LiveHomeRepo> liveHomeRepoProvider) {
        this.liveHomeRepoProvider = liveHomeRepoProvider;
    }

    public static LiveHomeViewModelFactory create(Provider<co.lanrozo.module.live.home.data.repo.LiveHomeRepo> liveHomeRepoProvider) {
        return new LiveHomeViewModelFactory(liveHomeRepoProvider);
    }

    @Override
    public LiveHomeViewModel get() {
        return new LiveHomeViewModel(liveHomeRepoProvider.get());
    }
}
