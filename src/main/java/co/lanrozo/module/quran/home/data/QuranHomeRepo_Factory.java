package co.lanrozo.module.quran.home.data;

import dagger.internal.Factory;

/**
 * Dagger factory for QuranHomeRepo, which takes no dependencies, so one shared factory serves all
 * callers.
 */
public final class QuranHomeRepo_Factory implements Factory<QuranHomeRepo> {
  private static final QuranHomeRepo_Factory INSTANCE = new QuranHomeRepo_Factory();

  public static QuranHomeRepo_Factory create() {
    return INSTANCE;
  }

  @Override
  public QuranHomeRepo get() {
    // A new repo on every call, even though the factory itself is shared.
    return new QuranHomeRepo();
  }
}
