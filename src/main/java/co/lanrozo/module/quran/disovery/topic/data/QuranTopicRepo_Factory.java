/*
 * Dagger factory for QuranTopicRepo: each get call resolves the TopicDao provider and wraps the
 * result in a new repo.
 */
package co.lanrozo.module.quran.disovery.topic.data;

import dagger.internal.Factory;

import app.db.TopicDao;

import javax.inject.Provider;

public final class QuranTopicRepo_Factory implements Factory<QuranTopicRepo> {
  private final Provider<TopicDao> topicDaoProvider;

  public QuranTopicRepo_Factory(Provider<TopicDao> topicDaoProvider) {
    this.topicDaoProvider = topicDaoProvider;
  }

  @Override
  public QuranTopicRepo get() {
    // The DAO is looked up on every call, so its sharing depends on the provider's scope.
    return newInstance(topicDaoProvider.get());
  }

  public static QuranTopicRepo_Factory create(Provider<TopicDao> topicDaoProvider) {
    return new QuranTopicRepo_Factory(topicDaoProvider);
  }

  public static QuranTopicRepo newInstance(TopicDao topicDao) {
    return new QuranTopicRepo(topicDao);
  }
}
