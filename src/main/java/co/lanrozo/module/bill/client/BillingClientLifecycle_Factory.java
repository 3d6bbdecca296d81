/*
 * Creates a BillingClientLifecycle from a Context and a PurchaseRepo, both drawn from providers at
 * each get call. Each call therefore returns a separate instance built from whatever the providers
 * give. create only forwards to the constructor.
 */
package co.lanrozo.module.bill.client;

import android.content.Context;

import co.lanrozo.module.bill.repo.PurchaseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingClientLifecycle_Factory implements Factory<BillingClientLifecycle> {
  private final Provider<Context> contextProvider;

  private final Provider<PurchaseRepo> purchaseRepoProvider;

  public BillingClientLifecycle_Factory(Provider<Context> contextProvider,
      Provider<PurchaseRepo> purchaseRepoProvider) {
    this.contextProvider = contextProvider;
    this.purchaseRepoProvider = purchaseRepoProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    // Context is requested before PurchaseRepo, following Java's left-to-right argument order.
    return new BillingClientLifecycle(contextProvider.get(), purchaseRepoProvider.get());
  }

  public static BillingClientLifecycle_Factory create(Provider<Context> contextProvider,
      Provider<PurchaseRepo> purchaseRepoProvider) {
    return new BillingClientLifecycle_Factory(contextProvider, purchaseRepoProvider);
  }
}
