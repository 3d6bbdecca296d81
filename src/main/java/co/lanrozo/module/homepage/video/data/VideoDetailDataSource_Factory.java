/*
 * Builds VideoDetailDataSource instances for the Dagger graph from an ApiFactory provider and an
 * AppSession provider.
 */
package co.lanrozo.module.homepage.video.data;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class VideoDetailDataSource_Factory implements Factory<VideoDetailDataSource> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<AppSession> appSessionProvider;

  public VideoDetailDataSource_Factory(Provider<ApiFactory> apiFactoryProvider,
      Provider<AppSession> appSessionProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public VideoDetailDataSource get() {
    // Each call asks both providers for a value and builds a new data source. Whether the
    // dependencies are shared depends on how those providers are scoped.
    return newInstance(apiFactoryProvider.get(), appSessionProvider.get());
  }

  public static VideoDetailDataSource_Factory create(
      Provider<ApiFactory> apiFactoryProvider,
      Provider<AppSession> appSessionProvider) {
    return new VideoDetailDataSource_Factory(apiFactoryProvider, appSessionProvider);
  }

  /**
   * Constructs directly from already resolved dependencies, which lets get() and other callers
   * share the same construction path.
   */
  public static VideoDetailDataSource newInstance(ApiFactory apiFactory,
      AppSession appSession) {
    return new VideoDetailDataSource(apiFactory, appSession);
  }
}
