/*
 * Static setters that assign straight into the fragment's fields. The imageLoader setter takes an
 * AnalyticsTracker, and neither setter depends on the other.
 */
package lorrevik.com.muslim.android.feature.playbacksticky;

import dagger.MembersInjector;
import app.analytics2.AnalyticsTracker;

public final class PlaybackStickyFragmentMembersInjector {
  public static void injectImageLoader(PlaybackStickyFragment instance, AnalyticsTracker imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNavigation(PlaybackStickyFragment instance, PlaybackNavigation navigation) {
    instance.navigation = navigation;
  }
}
