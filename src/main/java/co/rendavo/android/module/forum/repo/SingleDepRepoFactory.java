/*
 * Dagger factory that builds a new AnswerRepo from the API factory provider on every get call. The
 * provider is resolved only when get runs.
 */
package co.rendavo.android.module.forum.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleDepRepoFactory implements Factory<AnswerRepo> {
  private final Provider<ApiFactory> apiProvider;
  public SingleDepRepoFactory(Provider<ApiFactory> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static SingleDepRepoFactory create(Provider<ApiFactory> apiProvider) {
    return new SingleDepRepoFactory(apiProvider);
  }

  @Override
  public AnswerRepo get() {
    return new AnswerRepo(apiProvider.get());
  }
}
