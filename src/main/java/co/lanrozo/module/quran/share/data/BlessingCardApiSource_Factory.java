/*
 * A Dagger factory that builds a BlessingCardApiSource from an ApiFactory held behind a provider.
 * get() pulls the ApiFactory and hands it to newInstance, which calls the constructor. create()
 * wraps a provider in a new factory.
 */
package co.lanrozo.module.quran.share.data;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlessingCardApiSource_Factory implements Factory<BlessingCardApiSource> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public BlessingCardApiSource_Factory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public BlessingCardApiSource get() {
    // The provider is read again on every call, so each get() constructs a fresh source.
    return newInstance(apiFactoryProvider.get());
  }

  public static BlessingCardApiSource_Factory create(Provider<ApiFactory> apiFactoryProvider) {
    return new BlessingCardApiSource_Factory(apiFactoryProvider);
  }

  public static BlessingCardApiSource newInstance(ApiFactory apiFactory) {
    return new BlessingCardApiSource(apiFactory);
  }
}
