package home.factory;

import dagger.internal.Factory;

import co.lanrozo.module.homepage.repo.HomePageRepo;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ChannelViewModel on every get(), pulling a fresh
 * HomePageRepo from the provider each time.
 */
public final class MultiImgCardFactory implements Factory<ChannelViewModel> {
  private final Provider<HomePageRepo> provider;

  public MultiImgCardFactory(Provider<HomePageRepo> provider) {
    this.provider = provider;
  }

  public static MultiImgCardFactory create(
      Provider<HomePageRepo> factoryProvider) {
    return new MultiImgCardFactory(factoryProvider);
  }

  @Override
  public ChannelViewModel get() {
    return new ChannelViewModel(provider.get());
  }
}
