package quransearch;

import app.http.ApiFactory;
import app.search.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of the Quran search's remote source (trending searches and the search report).
 * Each get() call creates a new SearchRepository from the ApiFactory provider.
 */
public final class SearchRemoteDataSourceFactory implements Factory<SearchRepository> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public SearchRemoteDataSourceFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public SearchRepository get() {
    return new SearchRepository(apiFactoryProvider.get());
  }

  public static SearchRemoteDataSourceFactory create(Provider<ApiFactory> apiFactoryProvider) {
    return new SearchRemoteDataSourceFactory(apiFactoryProvider);
  }
}
