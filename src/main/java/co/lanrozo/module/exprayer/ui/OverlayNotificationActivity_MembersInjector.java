package co.lanrozo.module.exprayer.ui;

import co.lanrozo.module.ad.AdClient;

import dagger.MembersInjector;

/**
 * Sets the adClient field directly, so that field must stay non-private and writable from this
 * package.
 */
public final class OverlayNotificationActivity_MembersInjector implements MembersInjector<OverlayNotificationActivity> {
  public static void injectAdClient(OverlayNotificationActivity instance, AdClient adClient) {
    instance.adClient = adClient;
  }
}
