package lorrevik.com.muslim.android.feature.home;

import dagger.MembersInjector;
import lorrevik.com.muslim.android.hybrid.LorrevikWebProtocol;

/**
 * Assigns navigation and the web protocol straight into HomeLorrevikActivity fields. Neither setter
 * depends on the other.
 */
public final class HomeLorrevikActivityMembersInjector {
  public static void injectNavigation(HomeLorrevikActivity instance, HomeNavigation navigation) {
    instance.navigation = navigation;
  }

  public static void injectWebProtocol(HomeLorrevikActivity instance, LorrevikWebProtocol webProtocol) {
    instance.webProtocol = webProtocol;
  }
}
