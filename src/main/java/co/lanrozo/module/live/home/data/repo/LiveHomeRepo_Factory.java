/*
 * Builds LiveHomeRepo instances for Dagger from an ApiFactory provider, which is resolved on each
 * get() call and passed to newInstance(). newInstance() can also build a repository directly from
 * an existing ApiFactory.
 */
package co.lanrozo.module.live.home.data.repo;

import dagger.internal.Factory;

import app.http.ApiFactory;

import javax.inject.Provider;

public final class LiveHomeRepo_Factory implements Factory<LiveHomeRepo> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public LiveHomeRepo_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public LiveHomeRepo get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static LiveHomeRepo_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new LiveHomeRepo_Factory(apiFactoryProvider);
  }

  public static LiveHomeRepo newInstance(ApiFactory apiFactory) {
    return new LiveHomeRepo(apiFactory);
  }
}
