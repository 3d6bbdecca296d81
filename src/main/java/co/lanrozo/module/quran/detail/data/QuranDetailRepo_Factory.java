package co.lanrozo.module.quran.detail.data;

import app.plain.QuranPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces QuranDetailRepo, a new one per get(), over the Quran preferences it caches in.
 */
public final class QuranDetailRepo_Factory implements Factory<QuranDetailRepo> {

  private final Provider<QuranPrefs> cachedProvider;

  public QuranDetailRepo_Factory(Provider<QuranPrefs> cachedProvider) {
    this.cachedProvider = cachedProvider;
  }

  public static QuranDetailRepo_Factory create(Provider<QuranPrefs> cachedProvider) {
    return new QuranDetailRepo_Factory(cachedProvider);
  }

  @Override
  public QuranDetailRepo get() {
    return new QuranDetailRepo(cachedProvider.get());
  }
}
