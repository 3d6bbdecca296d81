/*
 * Supplies PlaybackSettings by handing a SettingsStore from its provider to
 * DataModule.bindSettings. get() resolves the store and then defers to the static proxy, which
 * turns a null result into NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorrevik.com.muslim.android.data.repository.PlaybackSettings;
import storage.SettingsStore;

public final class ContentRepositoryFactory implements Factory<PlaybackSettings> {
  private final DataModule module;

  private final javax.inject.Provider<SettingsStore> settingsStoreProvider;

  public ContentRepositoryFactory(DataModule module, javax.inject.Provider<SettingsStore> settingsStore) {
    this.module = module;
    this.settingsStoreProvider = settingsStore;
  }

  @Override 
  public PlaybackSettings get() {
    // The store provider is read on every get(), so each request gets whatever instance that
    // provider hands out, shared or new.
    return proxyProvideContentRepository(module, settingsStoreProvider.get());
  }

  public static ContentRepositoryFactory create(DataModule module,
      javax.inject.Provider<SettingsStore> settingsStore) {
    return new ContentRepositoryFactory(module, settingsStore);
  }

  public static PlaybackSettings proxyProvideContentRepository(DataModule instance,
      SettingsStore settingsStore) {
    return Preconditions.checkNotNull(
        instance.bindSettings(settingsStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
