package co.lanrozo.module.ad.ui;

import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;

/**
 * Assigns adClient directly, and a repeat call overwrites it.
 */
public final class RewardAdDialogMembersInjector implements MembersInjector<RewardAdDialog> {
  public static void injectAdClient(RewardAdDialog instance, AdClient adClient) {
    instance.adClient = adClient;
  }
}
