package co.lanrozo.module.uclass.me.data;

import app.http.ApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UclassMeRepoFactory implements Factory<UclassMeRepo> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public UclassMeRepoFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  public static UclassMeRepoFactory create(Provider<ApiFactory> apiFactoryProvider) {
    return new UclassMeRepoFactory(apiFactoryProvider);
  }

  @Override
  public UclassMeRepo get() {
    // Every call builds a new repository over the shared API factory.
    return new UclassMeRepo(apiFactoryProvider.get());
  }
}
