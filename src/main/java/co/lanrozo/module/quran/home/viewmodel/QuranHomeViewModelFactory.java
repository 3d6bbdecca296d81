/*
 * Builds QuranHomeViewModel objects from five providers for the home, favorite, detail and
 * last-read repositories and the page store. The static create method and the constructor take the
 * providers in the same order. get() resolves each provider and passes the results to the view
 * model's constructor, so every call yields a new view model.
 */
package co.lanrozo.module.quran.home.viewmodel;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo;
import co.lanrozo.module.quran.home.data.QuranHomeRepo;
import co.lanrozo.module.quran.home.data.QuranLastReadRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import quran.display.PageStore;

public final class QuranHomeViewModelFactory implements Factory<QuranHomeViewModel> {
    private final Provider<QuranDetailRepo> detailRepoProvider;
    private final Provider<QuranFavoriteRepo> favoriteRepoProvider;
    private final Provider<QuranHomeRepo> homeRepoProvider;
    private final Provider<QuranLastReadRepo> lastReadRepoProvider;
    private final Provider<PageStore> prefsProvider;

    /**
     * Parameter order is home, favorite, detail, last-read, then PageStore; the fields are
     * declared in another order, so keep this mapping in line with the argument order used in
     * get().
     */
    public QuranHomeViewModelFactory(Provider<QuranHomeRepo> provider, Provider<QuranFavoriteRepo> provider2, Provider<QuranDetailRepo> provider3, Provider<QuranLastReadRepo> provider4, Provider<PageStore> provider5) {
        this.homeRepoProvider = provider;
        this.favoriteRepoProvider = provider2;
        this.detailRepoProvider = provider3;
        this.lastReadRepoProvider = provider4;
        this.prefsProvider = provider5;
    }

    /**
     * Same as calling the constructor; it lets callers build the factory without naming the
     * class's constructor.
     */
    public static QuranHomeViewModelFactory create(Provider<QuranHomeRepo> provider, Provider<QuranFavoriteRepo> provider2, Provider<QuranDetailRepo> provider3, Provider<QuranLastReadRepo> provider4, Provider<PageStore> provider5) {
        return new QuranHomeViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Uses new on each call, so two calls give two distinct view models, each built from a fresh
     * get() on every provider.
     */
    @Override // javax.inject.Provider
    public QuranHomeViewModel get() {
        return new QuranHomeViewModel(this.homeRepoProvider.get(), this.favoriteRepoProvider.get(), this.detailRepoProvider.get(), this.lastReadRepoProvider.get(), this.prefsProvider.get());
    }
}
