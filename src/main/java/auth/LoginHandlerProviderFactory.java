/*
 * Dagger factory kept as one shared instance; each get() builds a new LoginServiceFactory, so
 * separate get() calls do not share handler state.
 */
package auth;

import dagger.internal.Factory;

public final class LoginHandlerProviderFactory implements Factory<LoginServiceFactory> {
  private static final LoginHandlerProviderFactory INSTANCE = new LoginHandlerProviderFactory();

  public static LoginHandlerProviderFactory create() {
    return INSTANCE;
  }

  @Override
  public LoginServiceFactory get() {
    return new LoginServiceFactory();
  }
}
