/*
 * Builds a fresh AdTafsirCached on each get; since it needs no inputs, create always hands back
 * the one shared INSTANCE.
 */
package co.lanrozo.module.ad.repo;

import dagger.internal.Factory;

public final class AdRepo_Factory implements Factory<AdTafsirCached> {
  private static final AdRepo_Factory INSTANCE = new AdRepo_Factory();

  @Override
  public AdTafsirCached get() {
    return new AdTafsirCached();
  }

  public static AdRepo_Factory create() {
    return INSTANCE;
  }
}
