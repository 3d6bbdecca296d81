/*
 * A Dagger factory for a QuranShareCacheSource that needs no inputs. create() always returns one
 * shared factory, while each get() still constructs a new cache source.
 */
package co.lanrozo.module.quran.share.data;

import dagger.internal.Factory;

public final class QuranShareCacheSource_Factory implements Factory<QuranShareCacheSource> {
  private static final QuranShareCacheSource_Factory INSTANCE = new QuranShareCacheSource_Factory();

  @Override
  public QuranShareCacheSource get() {
    return newInstance();
  }

  public static QuranShareCacheSource_Factory create() {
    return INSTANCE;
  }

  public static QuranShareCacheSource newInstance() {
    return new QuranShareCacheSource();
  }
}
