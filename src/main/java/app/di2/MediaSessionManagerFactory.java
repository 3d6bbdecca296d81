/*
 * Supplies a QueueManager built by MediaModule.provideQueueManager from a String and a
 * CrashReporter. The constructor stores both providers. get() reads the String provider, then the
 * crash reporter provider, and hands the values to the static proxy, which turns a null result
 * into NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import logging.CrashReporter;
import lorrevik.com.muslim.android.media.QueueManager;

public final class MediaSessionManagerFactory implements Factory<QueueManager> {
  private final MediaModule module;

  /**
   * The String this yields depends on the binding behind the provider; it reaches
   * provideQueueManager as the name argument.
   */
  private final javax.inject.Provider<String> nameProvider;

  private final javax.inject.Provider<CrashReporter> crashReporterProvider;

  public MediaSessionManagerFactory(
      MediaModule module,
      javax.inject.Provider<String> name,
      javax.inject.Provider<CrashReporter> crashReporter) {
    this.module = module;
    this.nameProvider = name;
    this.crashReporterProvider = crashReporter;
  }

  @Override 
  public QueueManager get() {
    return proxyProvideMediaSessionManager(module, nameProvider.get(), crashReporterProvider.get());
  }

  public static MediaSessionManagerFactory create(
      MediaModule module,
      javax.inject.Provider<String> name,
      javax.inject.Provider<CrashReporter> crashReporter) {
    return new MediaSessionManagerFactory(module, name, crashReporter);
  }

  public static QueueManager proxyProvideMediaSessionManager(MediaModule instance, String name,
      CrashReporter crashReporter) {
    return Preconditions.checkNotNull(
        instance.provideQueueManager(name, crashReporter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
