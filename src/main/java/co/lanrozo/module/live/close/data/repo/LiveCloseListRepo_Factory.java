/*
 * Builds LiveCloseListRepo instances for Dagger. The ApiFactory provider given to the constructor
 * or create() is resolved on each get() call, and the result is handed to newInstance(), which
 * runs the repository constructor.
 */
package co.lanrozo.module.live.close.data.repo;

import dagger.internal.Factory;

import app.http.ApiFactory;

import javax.inject.Provider;

public final class LiveCloseListRepo_Factory implements Factory<LiveCloseListRepo> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public LiveCloseListRepo_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public LiveCloseListRepo get() {
    // Each call yields a separate repository object.
    return newInstance(apiFactoryProvider.get());
  }

  public static LiveCloseListRepo_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new LiveCloseListRepo_Factory(apiFactoryProvider);
  }

  public static LiveCloseListRepo newInstance(ApiFactory apiFactory) {
    return new LiveCloseListRepo(apiFactory);
  }
}
