package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.search.SearchPostActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.trello.rxlifecycle2.LifecycleProvider;

public final class SearchPostActivityLifecycleFactory implements Factory<LifecycleProvider<ScreenEvent>> {
  public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(SearchPostActivity activity) {
    // Throws NullPointerException with this message if the activity's lifecycle provider is null.
    return Preconditions.checkNotNull(SearchPostActivityLifecycleModule.provideLifecycleProvider(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
