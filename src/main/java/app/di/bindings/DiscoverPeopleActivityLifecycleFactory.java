package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.friends.DiscoverPeopleActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.trello.rxlifecycle2.LifecycleProvider;

public final class DiscoverPeopleActivityLifecycleFactory implements Factory<LifecycleProvider<ScreenEvent>> {
  public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(DiscoverPeopleActivity activity) {
    // Throws NullPointerException with this message if the activity's lifecycle provider is null.
    return Preconditions.checkNotNull(DiscoverPeopleActivityLifecycleModule.provideLifecycleProvider(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
