/*
 * Creates PrayerFeedbackExRepo from an ApiFactory provider, calling the repo constructor directly
 * in get() rather than through a newInstance helper.
 */
package co.lanrozo.module.exprayer.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrayerFeedbackExRepoFactory implements Factory<PrayerFeedbackExRepo> {
  /**
   * Supplies the ApiFactory handed to each new PrayerFeedbackExRepo, resolved once per get() call.
   */
  private final Provider<ApiFactory> repositoryProvider;

  public PrayerFeedbackExRepoFactory(Provider<ApiFactory> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrayerFeedbackExRepo get() {
    return new PrayerFeedbackExRepo(repositoryProvider.get());
  }

  public static PrayerFeedbackExRepoFactory create(Provider<ApiFactory> repositoryProvider) {
    return new PrayerFeedbackExRepoFactory(repositoryProvider);
  }
}
