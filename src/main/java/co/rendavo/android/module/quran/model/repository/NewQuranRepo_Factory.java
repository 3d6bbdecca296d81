/*
 * Dagger factory for NewQuranRepo, which needs no dependencies: create() returns one shared
 * factory, while get() and newInstance() each build a new repo.
 */
package co.rendavo.android.module.quran.model.repository;

import dagger.internal.Factory;

public final class NewQuranRepo_Factory implements Factory<NewQuranRepo> {
  private static final NewQuranRepo_Factory INSTANCE = new NewQuranRepo_Factory();

  @Override
  public NewQuranRepo get() {
    return new NewQuranRepo();
  }

  public static NewQuranRepo_Factory create() {
    return INSTANCE;
  }

  public static NewQuranRepo newInstance() {
    return new NewQuranRepo();
  }
}
