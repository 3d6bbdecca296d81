/*
 * Sets the adClient field of a RewardAdDialogForWebview, fetching a value from the single provider
 * on each injectMembers call.
 */
package co.lanrozo.module.ad.ui;

import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RewardAdDialogForWebviewMembersInjector implements MembersInjector<RewardAdDialogForWebview> {
  private final Provider<AdClient> adClientProvider;

  public RewardAdDialogForWebviewMembersInjector(Provider<AdClient> adClientProvider) {
    this.adClientProvider = adClientProvider;
  }

  @Override
  public void injectMembers(RewardAdDialogForWebview instance) {
    injectAdClient(instance, adClientProvider.get());
  }

  /**
   * Stores the argument as given, null included, and overwrites any earlier value.
   */
  public static void injectAdClient(RewardAdDialogForWebview instance, AdClient adClient) {
    instance.adClient = adClient;
  }
}
