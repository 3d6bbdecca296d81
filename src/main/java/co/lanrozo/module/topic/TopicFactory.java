/*
 * A Dagger factory with no inputs. getInstance() always hands out the same factory, whose get()
 * builds a new RefreshSignalViewModel on each call.
 */
package co.lanrozo.module.topic;

import dagger.internal.Factory;

public final class TopicFactory implements Factory<RefreshSignalViewModel> {
  private static final TopicFactory INSTANCE = new TopicFactory();

  public static TopicFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public RefreshSignalViewModel get() {
    return new RefreshSignalViewModel();
  }
}
