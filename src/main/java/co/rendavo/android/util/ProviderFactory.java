/*
 * Dagger factory singleton: create() always returns the same instance, while get() builds a new
 * PageUtils on each call.
 */
package co.rendavo.android.util;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory<PageUtils> {

  private static final ProviderFactory INSTANCE = new ProviderFactory();

  public static ProviderFactory create() {
    return INSTANCE;
  }

  @Override
  public PageUtils get() {
    return new PageUtils();
  }
}
