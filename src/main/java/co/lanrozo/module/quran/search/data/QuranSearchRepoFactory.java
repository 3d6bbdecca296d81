/*
 * Builds a QuranSearchRepo from a SearchRepository provider and a SearchHistoryStore provider.
 * get() resolves both and hands them to the repo's constructor.
 */
package co.lanrozo.module.quran.search.data;

import app.search.SearchHistoryStore;
import app.search.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranSearchRepoFactory implements Factory<QuranSearchRepo> {
    private final Provider<SearchRepository> apiProvider;
    private final Provider<SearchHistoryStore> localProvider;

    /**
     * The first argument feeds apiProvider (the SearchRepository) and the second feeds
     * localProvider (the history store); swapping them would not compile because the types differ.
     */
    public QuranSearchRepoFactory(Provider<SearchRepository> provider, Provider<SearchHistoryStore> provider2) {
        this.apiProvider = provider;
        this.localProvider = provider2;
    }

    public static QuranSearchRepoFactory create(Provider<SearchRepository> provider, Provider<SearchHistoryStore> provider2) {
        return new QuranSearchRepoFactory(provider, provider2);
    }

    /**
     * Creates a new QuranSearchRepo on each call.
     */
    @Override // javax.inject.Provider
    public QuranSearchRepo get() {
        return new QuranSearchRepo(this.apiProvider.get(), this.localProvider.get());
    }
}
