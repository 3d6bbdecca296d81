/*
 * Offers only a static route to a MediaSessionCallback, which passes an ExoPlayerManager, a
 * QueueManager and PlaybackSettings to MediaModule.providePlaybackManager and returns the result.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorrevik.com.muslim.android.data.repository.PlaybackSettings;
import lorrevik.com.muslim.android.media.ExoPlayerManager;
import lorrevik.com.muslim.android.media.MediaSessionCallback;
import lorrevik.com.muslim.android.media.QueueManager;

public abstract class MediaControllerFactory implements Factory<MediaSessionCallback> {
  public static MediaSessionCallback proxyProvideMediaController(MediaModule instance,
      ExoPlayerManager exoPlayerManager, QueueManager queueManager,
      PlaybackSettings playbackSettings) {
    // A null result throws NullPointerException with the fixed message, so callers never receive
    // null.
    return Preconditions.checkNotNull(
        instance.providePlaybackManager(exoPlayerManager, queueManager, playbackSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
