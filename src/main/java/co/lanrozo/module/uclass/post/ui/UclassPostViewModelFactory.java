package co.lanrozo.module.uclass.post.ui;

import app.uclass.UclassPostRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UclassPostViewModelFactory implements Factory<UclassPostViewModel> {
  private final Provider<UclassPostRepo> uclassPostRepoProvider;

  public UclassPostViewModelFactory(Provider<UclassPostRepo> uclassPostRepoProvider) {
    this.uclassPostRepoProvider = uclassPostRepoProvider;
  }

  public static UclassPostViewModelFactory create(Provider<UclassPostRepo> uclassPostRepoProvider) {
    return new UclassPostViewModelFactory(uclassPostRepoProvider);
  }

  @Override
  public UclassPostViewModel get() {
    return new UclassPostViewModel(uclassPostRepoProvider.get());
  }
}
