package co.rendavo.android.module.web;

import android.app.Application;

import app.account.TokenManager;

import co.lanrozo.module.bill.client.BillingClientLifecycle;

import dagger.internal.Factory;

import ui.a_2;

/**
 * Builds a new WebNativeInfoProvider on every get(), with the application as its context. Any
 * reuse of the instance must come from scoping in the component that owns this factory.
 */
public final class WebNativeInfoProvider_Factory implements Factory<WebNativeInfoProvider> {
  private final a_2<Application> contextProvider;

  private final a_2<TokenManager> tokenManagerProvider;

  private final a_2<BillingClientLifecycle> billingClientLifecycleProvider;

  public WebNativeInfoProvider_Factory(
      a_2<Application> contextProvider, a_2<TokenManager> tokenManagerProvider,
      a_2<BillingClientLifecycle> billingClientLifecycleProvider) {
    this.contextProvider = contextProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
  }

  @Override
  public WebNativeInfoProvider get() {
    // Each dependency is pulled from its provider at the moment of the call, so values that change
    // over time are read fresh for each new instance.
    return newInstance(contextProvider.get(), tokenManagerProvider.get(), billingClientLifecycleProvider.get());
  }

  public static WebNativeInfoProvider_Factory create(
      a_2<Application> contextProvider, a_2<TokenManager> tokenManagerProvider,
      a_2<BillingClientLifecycle> billingClientLifecycleProvider) {
    return new WebNativeInfoProvider_Factory(contextProvider, tokenManagerProvider, billingClientLifecycleProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the object without going through
   * providers.
   */
  public static WebNativeInfoProvider newInstance(Application context, TokenManager tokenManager,
      BillingClientLifecycle billingClientLifecycle) {
    return new WebNativeInfoProvider(context, tokenManager, billingClientLifecycle);
  }
}
