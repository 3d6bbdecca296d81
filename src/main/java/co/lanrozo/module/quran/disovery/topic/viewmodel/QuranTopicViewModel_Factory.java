/*
 * Dagger factory for QuranTopicViewModel: each get call resolves the topic, favorite and discover
 * repo providers and builds a new view model from them.
 */
package co.lanrozo.module.quran.disovery.topic.viewmodel;

import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.lanrozo.module.quran.disovery.topic.data.QuranTopicRepo;
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuranTopicViewModel_Factory implements Factory<QuranTopicViewModel> {
  private final Provider<QuranTopicRepo> topicRepoProvider;

  private final Provider<QuranFavoriteRepo> favoriteRepoProvider;

  private final Provider<DiscoverRepo> discoverRepoProvider;

  public QuranTopicViewModel_Factory(Provider<QuranTopicRepo> topicRepoProvider,
      Provider<QuranFavoriteRepo> favoriteRepoProvider,
      Provider<DiscoverRepo> discoverRepoProvider) {
    this.topicRepoProvider = topicRepoProvider;
    this.favoriteRepoProvider = favoriteRepoProvider;
    this.discoverRepoProvider = discoverRepoProvider;
  }

  @Override
  public QuranTopicViewModel get() {
    // Calls the constructor directly, since this factory has no newInstance helper; the argument
    // order must match the constructor's parameters.
    return new QuranTopicViewModel(topicRepoProvider.get(), favoriteRepoProvider.get(), discoverRepoProvider.get());
  }

  public static QuranTopicViewModel_Factory create(Provider<QuranTopicRepo> topicRepoProvider,
      Provider<QuranFavoriteRepo> favoriteRepoProvider,
      Provider<DiscoverRepo> discoverRepoProvider) {
    // Only wraps the providers; no repo is resolved until get.
    return new QuranTopicViewModel_Factory(topicRepoProvider, favoriteRepoProvider, discoverRepoProvider);
  }
}
