package home.factory;

import dagger.internal.Factory;

import app.calendar.factory.CalendarFactory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ChannelViewModel on every get(), pulling a fresh
 * CalendarFactory from the provider each time.
 */
public final class MultiImgCardFactory implements Factory<ChannelViewModel> {
  private final Provider<CalendarFactory> provider;

  public MultiImgCardFactory(Provider<CalendarFactory> provider) {
    this.provider = provider;
  }

  public static MultiImgCardFactory create(
      Provider<CalendarFactory> factoryProvider) {
    return new MultiImgCardFactory(factoryProvider);
  }

  @Override
  public ChannelViewModel get() {
    return new ChannelViewModel(provider.get());
  }
}
