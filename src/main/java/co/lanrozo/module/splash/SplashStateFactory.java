/*
 * A Dagger factory with no inputs, shared through getInstance(). Each get() still returns a new
 * SplashViewModel.
 */
package co.lanrozo.module.splash;

import dagger.internal.Factory;

public final class SplashStateFactory implements Factory<SplashViewModel> {
  private static final SplashStateFactory INSTANCE = new SplashStateFactory();

  public static SplashStateFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public SplashViewModel get() {
    return new SplashViewModel();
  }
}
