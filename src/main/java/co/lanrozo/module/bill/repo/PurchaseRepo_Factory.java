/*
 * Builds a PurchaseRepo around the ApiFactory taken from its one provider; each get call asks the
 * provider again and constructs a new repo.
 */
package co.lanrozo.module.bill.repo;

import dagger.internal.Factory;

import app.http.ApiFactory;

import javax.inject.Provider;

public final class PurchaseRepo_Factory implements Factory<PurchaseRepo> {
  private final Provider<ApiFactory> clientProvider;

  public PurchaseRepo_Factory(Provider<ApiFactory> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public PurchaseRepo get() {
    return new PurchaseRepo(clientProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static PurchaseRepo_Factory create(Provider<ApiFactory> clientProvider) {
    return new PurchaseRepo_Factory(clientProvider);
  }
}
