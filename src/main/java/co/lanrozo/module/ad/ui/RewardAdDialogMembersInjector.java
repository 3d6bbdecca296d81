/*
 * injectMembers asks the one provider for an AdClient and passes it to the static setter, which
 * writes the adClient field of RewardAdDialog directly.
 */
package co.lanrozo.module.ad.ui;

import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RewardAdDialogMembersInjector implements MembersInjector<RewardAdDialog> {
  private final Provider<AdClient> adClientProvider;

  public RewardAdDialogMembersInjector(Provider<AdClient> adClientProvider) {
    this.adClientProvider = adClientProvider;
  }

  @Override
  public void injectMembers(RewardAdDialog instance) {
    injectAdClient(instance, adClientProvider.get());
  }

  /**
   * The field must be visible to this package for the direct write to compile.
   */
  public static void injectAdClient(RewardAdDialog instance, AdClient adClient) {
    instance.adClient = adClient;
  }
}
