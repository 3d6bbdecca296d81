/*
 * Supplies TopicDuasViewModel instances, each made by newInstance from the repository that the
 * stored provider returns at the moment get() is called.
 */
package co.lanrozo.module.duas.ui.viewmodel;

import co.lanrozo.module.homepage.ui.duas.data.DuasRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDuasViewModel_Factory implements Factory<TopicDuasViewModel> {
  private final Provider<DuasRepository> repositoryProvider;

  public TopicDuasViewModel_Factory(Provider<DuasRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopicDuasViewModel get() {
    // No caching here: two get() calls construct two view models.
    return newInstance(repositoryProvider.get());
  }

  public static TopicDuasViewModel_Factory create(Provider<DuasRepository> repositoryProvider) {
    return new TopicDuasViewModel_Factory(repositoryProvider);
  }

  public static TopicDuasViewModel newInstance(DuasRepository repository) {
    return new TopicDuasViewModel(repository);
  }
}
