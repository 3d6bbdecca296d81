package quransearch;

import app.search.SearchHistoryStore;

import dagger.internal.Factory;

/**
 * Dagger factory of the Quran search's local source, the search history. Each get() call creates a
 * new SearchHistoryStore; they all read and write the same MMKV store.
 */
public final class SearchLocalDataSourceFactory implements Factory<SearchHistoryStore> {
  private static final SearchLocalDataSourceFactory INSTANCE = new SearchLocalDataSourceFactory();

  @Override
  public SearchHistoryStore get() {
    return new SearchHistoryStore();
  }

  public static SearchLocalDataSourceFactory create() {
    return INSTANCE;
  }
}
