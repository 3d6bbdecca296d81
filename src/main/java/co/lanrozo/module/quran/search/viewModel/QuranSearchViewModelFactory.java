package co.lanrozo.module.quran.search.viewModel;

import co.lanrozo.module.quran.search.data.QuranSearchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps one repo provider; each get() returns a new view model that uses the repo the provider
 * yields at that moment.
 */
public final class QuranSearchViewModelFactory implements Factory<QuranSearchViewModel> {
    private final Provider<QuranSearchRepo> repoProvider;

    public QuranSearchViewModelFactory(Provider<QuranSearchRepo> provider) {
        this.repoProvider = provider;
    }

    public static QuranSearchViewModelFactory create(Provider<QuranSearchRepo> provider) {
        return new QuranSearchViewModelFactory(provider);
    }

    @Override // javax.inject.Provider
    public QuranSearchViewModel get() {
        return new QuranSearchViewModel(this.repoProvider.get());
    }
}
