/*
 * Supplies a NetworkConnectivity built by the module's bindNetConnect from a ConnectivityConfig.
 * get reads the config provider on each call and hands the value to the static provide. provide
 * throws a NullPointerException if the module returns null, and callers can also use it directly
 * with a ready config.
 */
package app.di2;

import connectivity.ConnectivityConfig;
import connectivity.NetworkConnectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory<NetworkConnectivity> {
  private final NetworkModule module;

  private final Provider<ConnectivityConfig> config;

  public ApiServiceFactory(NetworkModule module, Provider<ConnectivityConfig> config) {
    this.module = module;
    this.config = config;
  }

  public static ApiServiceFactory create(NetworkModule module, Provider<ConnectivityConfig> config) {
    return new ApiServiceFactory(module, config);
  }

  public static NetworkConnectivity provide(NetworkModule module, ConnectivityConfig config) {
    return Preconditions.checkNotNull(module.bindNetConnect(config), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NetworkConnectivity get() {
    return provide(module, config.get());
  }
}
