package co.lanrozo.module.homepage.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

/**
 * Every get() makes a new FollowDataSource from the ApiFactory and the AppSession, in that order.
 */
public final class FollowDataSource_Factory implements Factory<FollowDataSource> {

  private final Provider<ApiFactory> apiProvider;

  private final Provider<AppSession> appSessionProvider;

  public FollowDataSource_Factory(
      Provider<ApiFactory> apiProvider,
      Provider<AppSession> appSessionProvider) {
    this.apiProvider = apiProvider;
    this.appSessionProvider = appSessionProvider;
  }

  public static FollowDataSource_Factory create(
      Provider<ApiFactory> apiProvider,
      Provider<AppSession> appSessionProvider) {
    return new FollowDataSource_Factory(apiProvider, appSessionProvider);
  }

  @Override
  public FollowDataSource get() {
    return new FollowDataSource(apiProvider.get(), appSessionProvider.get());
  }
}
