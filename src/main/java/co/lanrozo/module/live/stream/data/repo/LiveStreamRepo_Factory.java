/*
 * Builds LiveStreamRepo instances for Dagger from an ApiFactory provider. get() resolves the
 * provider on each call and delegates to newInstance(), which can also be called directly with an
 * existing ApiFactory.
 */
package co.lanrozo.module.live.stream.data.repo;

import dagger.internal.Factory;

import app.http.ApiFactory;

import javax.inject.Provider;

public final class LiveStreamRepo_Factory implements Factory<LiveStreamRepo> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public LiveStreamRepo_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public LiveStreamRepo get() {
    return newInstance(apiFactoryProvider.get());
  }

  public static LiveStreamRepo_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new LiveStreamRepo_Factory(apiFactoryProvider);
  }

  public static LiveStreamRepo newInstance(ApiFactory apiFactory) {
    return new LiveStreamRepo(apiFactory);
  }
}
