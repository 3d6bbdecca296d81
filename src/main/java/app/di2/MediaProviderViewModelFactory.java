/*
 * Builds a MediaProviderViewModel through one static method that forwards connectivity, a
 * CoroutineContext, the playback repository, a QueueManager and a crash reporter to
 * MediaModule.provideMediaProviderViewModel.
 */
package app.di2;

import connectivity.NetworkConnectivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.coroutines.CoroutineContext;
import logging.CrashReporter;
import lorrevik.com.muslim.android.data.repository.PlaybackRepository;
import lorrevik.com.muslim.android.media.MediaProviderViewModel;
import lorrevik.com.muslim.android.media.QueueManager;

public abstract class MediaProviderViewModelFactory implements Factory<MediaProviderViewModel> {
  public static MediaProviderViewModel proxyProvideMediaProviderViewModel(MediaModule instance,
      NetworkConnectivity networkConnectivity, CoroutineContext context,
      PlaybackRepository playbackRepository, QueueManager queueManager,
      CrashReporter crashReporter) {
    // The five inputs are passed in the order received and are not checked; only the returned view
    // model is, and a null one becomes a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideMediaProviderViewModel(networkConnectivity, context, playbackRepository, queueManager, crashReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
