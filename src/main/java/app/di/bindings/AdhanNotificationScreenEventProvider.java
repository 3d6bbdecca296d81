package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.prayertime.ui.activity.AdhanNotificationActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import com.trello.rxlifecycle2.LifecycleProvider;

public final class AdhanNotificationScreenEventProvider implements Factory<LifecycleProvider<ScreenEvent>> {
  /**
   * Fails immediately with an exception if the activity returns a null lifecycleProvider, instead
   * of injecting null.
   */
  public static LifecycleProvider<ScreenEvent> proxyProvideAdhanNotificationLifecycle(
      AdhanNotificationActivity activity) {
    return Preconditions.checkNotNull(
        AdhanNotificationLifecycleModule.provideAdhanNotificationLifecycle(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
