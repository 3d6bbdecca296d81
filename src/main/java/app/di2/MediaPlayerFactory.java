/*
 * Turns a MediaSessionCallback into a PlaybackController through MediaModule.bindPlaybackManager,
 * using a single static method; a null result throws NullPointerException with the fixed message.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorrevik.com.muslim.android.media.MediaSessionCallback;
import lorrevik.com.muslim.android.media.PlaybackController;

public abstract class MediaPlayerFactory implements Factory<PlaybackController> {
  public static PlaybackController proxyProvideMediaPlayer(MediaModule instance,
      MediaSessionCallback callback) {
    return Preconditions.checkNotNull(
        instance.bindPlaybackManager(callback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
