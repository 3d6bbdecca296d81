/*
 * A Dagger factory that builds a HashTagViewModel from a PostRepo and a UserRepo, each held behind
 * a provider. get() reads both and passes them to the constructor in that order. create() wraps
 * the providers.
 */
package co.lanrozo.module.topic;

import co.rendavo.android.module.forum.repo.PostRepo;
import co.lanrozo.module.profile.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HashTagViewModelFactory implements Factory<HashTagViewModel> {
  private final Provider<PostRepo> postRepo;

  private final Provider<UserRepo> userRepo;

  public HashTagViewModelFactory(Provider<PostRepo> postRepo, Provider<UserRepo> userRepo) {
    this.postRepo = postRepo;
    this.userRepo = userRepo;
  }

  @Override
  public HashTagViewModel get() {
    // The providers are read on every call, the PostRepo first, so each get() constructs a new
    // view model.
    return new HashTagViewModel(postRepo.get(), userRepo.get());
  }

  public static HashTagViewModelFactory create(Provider<PostRepo> postRepo,
      Provider<UserRepo> userRepo) {
    return new HashTagViewModelFactory(postRepo, userRepo);
  }
}
