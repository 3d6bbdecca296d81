/*
 * A Dagger factory whose get() constructs a BlessingCardPreviewVewModel from the
 * BlessingCardRepository supplied by the stored provider. create() wraps that provider in a new
 * factory.
 */
package co.lanrozo.module.quran.share.ui.viewmodel;

import co.lanrozo.module.quran.share.data.BlessingCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlessingCardPreviewViewModelFactory implements Factory<BlessingCardPreviewVewModel> {
  private final Provider<BlessingCardRepository> repository;

  public BlessingCardPreviewViewModelFactory(Provider<BlessingCardRepository> repository) {
    this.repository = repository;
  }

  public static BlessingCardPreviewViewModelFactory create(
      Provider<BlessingCardRepository> repository) {
    return new BlessingCardPreviewViewModelFactory(repository);
  }

  @Override
  public BlessingCardPreviewVewModel get() {
    // A new view model is built on every call, with the provider read each time.
    return new BlessingCardPreviewVewModel(repository.get());
  }
}
