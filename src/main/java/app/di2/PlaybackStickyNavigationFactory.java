package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorrevik.com.muslim.android.feature.playbacksticky.PlaybackStickyNavigation;

/**
 * Abstract holder with only the static proxy; it cannot be instantiated, so callers use the proxy
 * directly.
 */
public abstract class PlaybackStickyNavigationFactory implements Factory<PlaybackStickyNavigation> {
  /**
   * Null from the module throws with the fixed message.
   */
  public static PlaybackStickyNavigation proxyProvidePlaybackStickyNavigation(
      PlaybackStickyModule instance) {
    return Preconditions.checkNotNull(
        instance.providePlaybackStickyNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
