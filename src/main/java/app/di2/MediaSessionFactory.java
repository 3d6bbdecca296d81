/*
 * Creates a MediaSessionCompat from the Application via MediaModule.provideMediaSession, through a
 * static method only; a null session throws NullPointerException with the fixed message.
 */
package app.di2;

import android.app.Application;
import android.support.v4.media.session.MediaSessionCompat;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MediaSessionFactory implements Factory<MediaSessionCompat> {
  public static MediaSessionCompat proxyProvideMediaSession(MediaModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideMediaSession(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
