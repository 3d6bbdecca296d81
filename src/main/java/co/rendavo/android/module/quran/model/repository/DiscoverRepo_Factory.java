/*
 * Dagger factory that builds DiscoverRepo from seven providers. Each get() asks every provider
 * once, in constructor order, and returns a fresh repo, so any single shared instance must come
 * from the component's scoping, not from this class. create() only wraps the providers.
 * newInstance() skips providers and passes already-built dependencies straight to the constructor,
 * for callers that hold the instances themselves.
 */
package co.rendavo.android.module.quran.model.repository;

import co.rendavo.android.util.RemoteConfig;

import app.db.BookmarkDao;
import app.db.CategoryDao;
import app.db.TopicDao;
import app.db.VerseDao;
import app.http.ApiFactory;
import storage.AppSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverRepo_Factory implements Factory<DiscoverRepo> {
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<TopicDao> topicDaoProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<VerseDao> verseDaoProvider;

  public DiscoverRepo_Factory(Provider<RemoteConfig> remoteConfigProvider,
      Provider<AppSession> appSessionProvider, Provider<ApiFactory> apiFactoryProvider,
      Provider<TopicDao> topicDaoProvider, Provider<CategoryDao> categoryDaoProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<VerseDao> verseDaoProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.appSessionProvider = appSessionProvider;
    this.apiFactoryProvider = apiFactoryProvider;
    this.topicDaoProvider = topicDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.verseDaoProvider = verseDaoProvider;
  }

  @Override
  public DiscoverRepo get() {
    return new DiscoverRepo(remoteConfigProvider.get(), appSessionProvider.get(), apiFactoryProvider.get(), topicDaoProvider.get(), categoryDaoProvider.get(), bookmarkDaoProvider.get(), verseDaoProvider.get());
  }

  public static DiscoverRepo_Factory create(Provider<RemoteConfig> remoteConfigProvider,
      Provider<AppSession> appSessionProvider, Provider<ApiFactory> apiFactoryProvider,
      Provider<TopicDao> topicDaoProvider, Provider<CategoryDao> categoryDaoProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<VerseDao> verseDaoProvider) {
    return new DiscoverRepo_Factory(remoteConfigProvider, appSessionProvider, apiFactoryProvider, topicDaoProvider, categoryDaoProvider, bookmarkDaoProvider, verseDaoProvider);
  }

  /**
   * Same constructor call as get(), but with ready instances instead of providers.
   */
  public static DiscoverRepo newInstance(RemoteConfig remoteConfig, AppSession appSession,
      ApiFactory apiFactory, TopicDao topicDao, CategoryDao categoryDao, BookmarkDao bookmarkDao,
      VerseDao verseDao) {
    return new DiscoverRepo(remoteConfig, appSession, apiFactory, topicDao, categoryDao, bookmarkDao, verseDao);
  }
}
