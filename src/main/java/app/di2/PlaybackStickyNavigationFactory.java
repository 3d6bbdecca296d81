/*
 * Provides PlaybackNavigation only through a static method that calls
 * PlaybackStickyModule.provideNavigation() and throws NullPointerException with the fixed message
 * if that returns null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackNavigation;

public abstract class PlaybackStickyNavigationFactory implements Factory<PlaybackNavigation> {
  public static PlaybackNavigation proxyProvidePlaybackStickyNavigation(
      PlaybackStickyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
