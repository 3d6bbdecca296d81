/*
 * Supplies CompassViewModel objects, which need no dependencies, so one stateless factory is
 * shared by every caller of create while each get still builds a new view model.
 */
package co.lanrozo.module.homepage.viewmodel;

import dagger.internal.Factory;

public final class CompassViewModel_Factory implements Factory<CompassViewModel> {
  private static final CompassViewModel_Factory INSTANCE = new CompassViewModel_Factory();

  @Override
  public CompassViewModel get() {
    return newInstance();
  }

  public static CompassViewModel_Factory create() {
    return INSTANCE;
  }

  public static CompassViewModel newInstance() {
    return new CompassViewModel();
  }
}
