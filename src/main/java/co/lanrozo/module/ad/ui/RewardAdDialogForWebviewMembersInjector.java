package co.lanrozo.module.ad.ui;

import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;

/**
 * Assigns adClient directly, and a repeat call overwrites it.
 */
public final class RewardAdDialogForWebviewMembersInjector implements MembersInjector<RewardAdDialogForWebview> {
  public static void injectAdClient(RewardAdDialogForWebview instance, AdClient adClient) {
    instance.adClient = adClient;
  }
}
