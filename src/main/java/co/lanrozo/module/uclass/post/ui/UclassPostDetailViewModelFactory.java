package co.lanrozo.module.uclass.post.ui;

import app.uclass.UclassPostRepo;
import co.lanrozo.module.profile.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UclassPostDetailViewModelFactory implements Factory<UclassPostDetailViewModel> {
  private final Provider<UclassPostRepo> uclassPostRepoProvider;

  private final Provider<UserRepo> userRepoProvider;

  public UclassPostDetailViewModelFactory(Provider<UclassPostRepo> uclassPostRepoProvider,
      Provider<UserRepo> userRepoProvider) {
    this.uclassPostRepoProvider = uclassPostRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static UclassPostDetailViewModelFactory create(Provider<UclassPostRepo> uclassPostRepoProvider,
      Provider<UserRepo> userRepoProvider) {
    return new UclassPostDetailViewModelFactory(uclassPostRepoProvider, userRepoProvider);
  }

  @Override
  public UclassPostDetailViewModel get() {
    // Every call builds a new view model: the repository first, then the user.
    return new UclassPostDetailViewModel(uclassPostRepoProvider.get(), userRepoProvider.get());
  }
}
