/*
 * Dagger factory for OracleAnalytics: get() asks the provider for a handler on each call and
 * builds a new tracker, so no instance is cached here; create and newInstance are static shortcuts
 * to build the factory or a tracker directly.
 */
package co.rendavo.android.analytics;

import app.listener.ActivityCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OracleAnalytics_Factory implements Factory<OracleAnalytics> {
  private final Provider<ActivityCallback> shareHandlerProvider;

  public OracleAnalytics_Factory(Provider<ActivityCallback> shareHandlerProvider) {
    this.shareHandlerProvider = shareHandlerProvider;
  }

  @Override
  public OracleAnalytics get() {
    return new OracleAnalytics(shareHandlerProvider.get());
  }

  public static OracleAnalytics_Factory create(Provider<ActivityCallback> shareHandlerProvider) {
    return new OracleAnalytics_Factory(shareHandlerProvider);
  }

  public static OracleAnalytics newInstance(ActivityCallback shareHandler) {
    return new OracleAnalytics(shareHandler);
  }
}
