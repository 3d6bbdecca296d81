/*
 * Dagger factory that builds a new CommentLikeRepo from the API factory provider each time get is
 * called. The provider is resolved only at that call.
 */
package co.rendavo.android.module.forum.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoFactory implements Factory<CommentLikeRepo> {
    private final Provider<ApiFactory> apiProvider;

    public RepoFactory(Provider<ApiFactory> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static RepoFactory create(Provider<ApiFactory> apiProvider) {
        return new RepoFactory(apiProvider);
    }

    @Override
    public CommentLikeRepo get() {
        return new CommentLikeRepo(apiProvider.get());
    }
}
