/*
 * Dagger factory that assembles a PostRepo from five providers: the API factory, the card
 * repository, a RemoteConfig, and two plain strings for a base URL and a token. Nothing is
 * resolved at construction. Each get call pulls one value from every provider and builds a new
 * PostRepo.
 */
package co.rendavo.android.module.forum.repo;

import app.http.ApiFactory;

import co.rendavo.android.module.home.data.CardRepo;
import co.rendavo.android.util.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRepoFactory implements Factory<PostRepo> {
    private final Provider<ApiFactory> apiProvider;

    private final Provider<CardRepo> cardRepoProvider;

    private final Provider<RemoteConfig> localeProvider;

    /**
     * This shares the type Provider<String> with tokenProvider, so the two are told apart only by
     * their position in the constructor and in create.
     */
    private final Provider<String> baseUrlProvider;

    private final Provider<String> tokenProvider;

    public PostRepoFactory(Provider<ApiFactory> apiProvider,
                           Provider<CardRepo> cardRepoProvider, Provider<RemoteConfig> localeProvider,
                           Provider<String> baseUrlProvider, Provider<String> tokenProvider) {
        this.apiProvider = apiProvider;
        this.cardRepoProvider = cardRepoProvider;
        this.localeProvider = localeProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.tokenProvider = tokenProvider;
    }

    public static PostRepoFactory create(
            Provider<ApiFactory> apiProvider, Provider<CardRepo> cardRepoProvider, Provider<RemoteConfig> localeProvider,
            Provider<String> baseUrlProvider, Provider<String> tokenProvider) {
        return new PostRepoFactory(
                apiProvider, cardRepoProvider, localeProvider, baseUrlProvider, tokenProvider);
    }

    @Override
    public PostRepo get() {
        // The base URL and the token are both Strings, so swapping them here would still compile.
        // Keep this order aligned with the PostRepo constructor.
        return new PostRepo(
                apiProvider.get(), cardRepoProvider.get(), localeProvider.get(), baseUrlProvider.get(), tokenProvider.get());
    }
}
