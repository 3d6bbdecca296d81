/*
 * Builds LiveCloseDetailRepo instances for Dagger from a single ApiFactory provider. The provider
 * is resolved again on every get() call and its result is passed to newInstance(), which can also
 * be used directly with an ApiFactory already in hand.
 */
package co.lanrozo.module.live.close.data.repo;

import dagger.internal.Factory;

import app.http.ApiFactory;

import javax.inject.Provider;

public final class LiveCloseDetailRepo_Factory implements Factory<LiveCloseDetailRepo> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public LiveCloseDetailRepo_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public LiveCloseDetailRepo get() {
    // One new repository is created per call.
    return newInstance(apiFactoryProvider.get());
  }

  public static LiveCloseDetailRepo_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new LiveCloseDetailRepo_Factory(apiFactoryProvider);
  }

  public static LiveCloseDetailRepo newInstance(ApiFactory apiFactory) {
    return new LiveCloseDetailRepo(apiFactory);
  }
}
