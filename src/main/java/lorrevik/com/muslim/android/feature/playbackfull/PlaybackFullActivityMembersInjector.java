/*
 * Static setter that assigns the given navigation straight into the activity's field, with no
 * checks.
 */
package lorrevik.com.muslim.android.feature.playbackfull;

import dagger.MembersInjector;

public final class PlaybackFullActivityMembersInjector {
  public static void injectNavigation(PlaybackFullActivity instance, PlaybackFullNavigation navigation) {
    instance.navigation = navigation;
  }
}
