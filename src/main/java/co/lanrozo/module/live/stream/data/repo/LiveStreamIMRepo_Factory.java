/*
 * Creates LiveStreamIMRepo instances for Dagger; the repository takes no dependencies, so one
 * shared factory object suffices.
 */
package co.lanrozo.module.live.stream.data.repo;

import dagger.internal.Factory;

public final class LiveStreamIMRepo_Factory implements Factory<LiveStreamIMRepo> {
  /**
   * create() always returns this object, yet get() still builds a new repository per call.
   */
  private static final LiveStreamIMRepo_Factory INSTANCE = new LiveStreamIMRepo_Factory();

  @Override
  public LiveStreamIMRepo get() {
    return newInstance();
  }

  public static LiveStreamIMRepo_Factory create() {
    return INSTANCE;
  }

  public static LiveStreamIMRepo newInstance() {
    return new LiveStreamIMRepo();
  }
}
