package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorrevik.com.muslim.android.data.source.remote.HistoryService;

/**
 * Provides the HistoryService from a retrofit2.Retrofit obtained through the provider, so RetrofitFactory
 * runs first on each get().
 */
public final class RemoteDataSourceFactory implements Factory<HistoryService> {
  private final NetworkModule module;

  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

  public RemoteDataSourceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofit) {
    this.module = module;
    this.retrofitProvider = retrofit;
  }

  @Override 
  public HistoryService get() {
    return proxyProvideLorrevikService(module, retrofitProvider.get());
  }

  public static RemoteDataSourceFactory create(
      NetworkModule module,
      javax.inject.Provider<retrofit2.Retrofit> retrofit) {
    return new RemoteDataSourceFactory(module, retrofit);
  }

  /**
   * Named for a Lorrevik service but delegates to provideLorrevikService; null is rejected with the
   * fixed message.
   */
  public static HistoryService proxyProvideLorrevikService(NetworkModule instance,
      retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideLorrevikService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
