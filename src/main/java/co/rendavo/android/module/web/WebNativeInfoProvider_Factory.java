/*
 * Builds WebNativeInfoProvider objects from an application context, a token manager and a billing
 * client lifecycle, following Dagger's factory contract.
 */
package co.rendavo.android.module.web;

import android.app.Application;

import app.account.TokenManager;

import co.lanrozo.module.bill.client.BillingClientLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebNativeInfoProvider_Factory implements Factory<WebNativeInfoProvider> {
  private final Provider<Application> contextProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  public WebNativeInfoProvider_Factory(
      Provider<Application> contextProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider) {
    this.contextProvider = contextProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
  }

  /**
   * Returns a new WebNativeInfoProvider on every call, with no caching in this class, and asks
   * each of the three providers once per call.
   */
  @Override
  public WebNativeInfoProvider get() {
    return newInstance(contextProvider.get(), tokenManagerProvider.get(), billingClientLifecycleProvider.get());
  }

  public static WebNativeInfoProvider_Factory create(
      Provider<Application> contextProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider) {
    return new WebNativeInfoProvider_Factory(contextProvider, tokenManagerProvider, billingClientLifecycleProvider);
  }

  /**
   * Builds the object directly from values that are already available, without using the
   * providers. get delegates here, so both paths construct it the same way.
   */
  public static WebNativeInfoProvider newInstance(Application context, TokenManager tokenManager,
      BillingClientLifecycle billingClientLifecycle) {
    return new WebNativeInfoProvider(context, tokenManager, billingClientLifecycle);
  }
}
