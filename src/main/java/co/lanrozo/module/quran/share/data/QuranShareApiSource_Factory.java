/*
 * A Dagger factory that turns a provided ApiFactory into a QuranShareApiSource. get() reads the
 * provider and delegates to newInstance, which calls the constructor. create() wraps the given
 * provider.
 */
package co.lanrozo.module.quran.share.data;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranShareApiSource_Factory implements Factory<QuranShareApiSource> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public QuranShareApiSource_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public QuranShareApiSource get() {
    // The provider is consulted on every call, so no source is reused between calls.
    return newInstance(apiFactoryProvider.get());
  }

  public static QuranShareApiSource_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new QuranShareApiSource_Factory(apiFactoryProvider);
  }

  public static QuranShareApiSource newInstance(ApiFactory apiFactory) {
    return new QuranShareApiSource(apiFactory);
  }
}
