/*
 * Dagger factory whose shared instance hands out a freshly constructed DhikrStorage on every get
 * call, with nothing cached.
 */
package dhikr;

import dagger.internal.Factory;

public final class ShareFactory implements Factory<DhikrStorage> {
  private static final ShareFactory INSTANCE = new ShareFactory();

  public static ShareFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public DhikrStorage get() {
    return new DhikrStorage();
  }
}
