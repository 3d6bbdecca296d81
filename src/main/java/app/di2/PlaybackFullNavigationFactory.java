/*
 * Supplies PlaybackFullNavigation by calling PlaybackFullModule.provideNavigation(), with no other
 * dependencies. get() delegates to the static proxy, which returns the module's result or throws
 * NullPointerException if it is null.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorrevik.com.muslim.android.feature.playbackfull.PlaybackFullNavigation;

public final class PlaybackFullNavigationFactory implements Factory<PlaybackFullNavigation> {
  private final PlaybackFullModule module;

  public PlaybackFullNavigationFactory(PlaybackFullModule module) {
    this.module = module;
  }

  @Override 
  public PlaybackFullNavigation get() {
    // The module method runs on every call, and nothing here keeps the result.
    return proxyProvidePlaybackFullNavigation(module);
  }

  public static PlaybackFullNavigationFactory create(PlaybackFullModule module) {
    return new PlaybackFullNavigationFactory(module);
  }

  public static PlaybackFullNavigation proxyProvidePlaybackFullNavigation(
      PlaybackFullModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
