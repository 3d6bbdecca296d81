/*
 * Returns DiscoverPeopleActivity's lifecycleProvider() as the LifecycleProvider<ScreenEvent>
 * binding. DiscoverPeopleActivityLifecycleFactory adds the null check.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.friends.DiscoverPeopleActivity;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class DiscoverPeopleActivityLifecycleModule {
  public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(DiscoverPeopleActivity activity) {
    return activity.lifecycleProvider();
  }

}
