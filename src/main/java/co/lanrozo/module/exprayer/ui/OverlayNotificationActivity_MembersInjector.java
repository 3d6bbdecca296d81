/*
 * Injects an AdClient into OverlayNotificationActivity by reading the one stored provider and
 * assigning the result to the activity's adClient field.
 */
package co.lanrozo.module.exprayer.ui;

import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OverlayNotificationActivity_MembersInjector implements MembersInjector<OverlayNotificationActivity> {
  private final Provider<AdClient> adClientProvider;

  public OverlayNotificationActivity_MembersInjector(Provider<AdClient> adClientProvider) {
    this.adClientProvider = adClientProvider;
  }

  @Override
  public void injectMembers(OverlayNotificationActivity instance) {
    injectAdClient(instance, adClientProvider.get());
  }

  public static MembersInjector<OverlayNotificationActivity> create(Provider<AdClient> adClientProvider) {
    return new OverlayNotificationActivity_MembersInjector(adClientProvider);
  }

  public static void injectAdClient(OverlayNotificationActivity instance, AdClient adClient) {
    // A later injection replaces any AdClient the activity already held.
    instance.adClient = adClient;
  }
}
