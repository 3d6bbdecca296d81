package app.uclass;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UclassPostRepoFactory implements Factory<UclassPostRepo> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public UclassPostRepoFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  public static UclassPostRepoFactory create(Provider<ApiFactory> apiFactoryProvider) {
    return new UclassPostRepoFactory(apiFactoryProvider);
  }

  @Override
  public UclassPostRepo get() {
    // Every call builds a new repository over the shared API factory.
    return new UclassPostRepo(apiFactoryProvider.get());
  }
}
