/*
 * PrayerTimeExRepo needs no dependencies, so one shared stateless factory is enough. create()
 * returns that single instance, and get() still builds a new repo on each call.
 */
package co.lanrozo.module.exprayer.repo;

import dagger.internal.Factory;

public final class PrayerTimeExRepoFactory implements Factory<PrayerTimeExRepo> {
  private static final PrayerTimeExRepoFactory INSTANCE = new PrayerTimeExRepoFactory();

  @Override
  public PrayerTimeExRepo get() {
    return new PrayerTimeExRepo();
  }

  public static PrayerTimeExRepoFactory create() {
    return INSTANCE;
  }
}
