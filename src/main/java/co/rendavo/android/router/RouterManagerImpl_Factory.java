/*
 * Dagger factory for RouterManagerImpl. Each get call builds a new instance and asks both
 * providers for their values at that moment, not when the factory is created.
 */
package co.rendavo.android.router;

import android.app.Application;

import dagger.internal.Factory;

import app.router.adapters.RouterAdapterResolver;

import javax.inject.Provider;

public final class RouterManagerImpl_Factory implements Factory<RouterManagerImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<RouterAdapterResolver> dependencyProvider;

  public RouterManagerImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<RouterAdapterResolver> dependencyProvider) {
    this.applicationProvider = applicationProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RouterManagerImpl get() {
    // No instance is cached, so each call yields a separate RouterManagerImpl.
    return new RouterManagerImpl(applicationProvider.get(), dependencyProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get is called.
   */
  public static RouterManagerImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<RouterAdapterResolver> dependencyProvider) {
    return new RouterManagerImpl_Factory(applicationProvider, dependencyProvider);
  }
}
