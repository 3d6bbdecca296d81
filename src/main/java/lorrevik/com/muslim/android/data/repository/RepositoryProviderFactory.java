/*
 * Builds a new SettingsRepositoryImpl on every get call from whatever settings cache its provider
 * returns then; create only wraps the constructor.
 */
package lorrevik.com.muslim.android.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.prefs.SettingsCache;

public final class RepositoryProviderFactory implements Factory<SettingsRepositoryImpl> {
  private final Provider<SettingsCache> settingsCache;

  public RepositoryProviderFactory(Provider<SettingsCache> settingsCache) {
    this.settingsCache = settingsCache;
  }

  public static RepositoryProviderFactory create(Provider<SettingsCache> settingsCache) {
    return new RepositoryProviderFactory(settingsCache);
  }

  @Override
  public SettingsRepositoryImpl get() {
    return new SettingsRepositoryImpl(settingsCache.get());
  }
}
