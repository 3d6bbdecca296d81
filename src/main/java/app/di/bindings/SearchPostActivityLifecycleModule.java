/*
 * Returns SearchPostActivity's own lifecycleProvider() as the LifecycleProvider<ScreenEvent>
 * binding. The null check lives in SearchPostActivityLifecycleFactory.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.search.SearchPostActivity;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class SearchPostActivityLifecycleModule {
  public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(SearchPostActivity activity) {
    return activity.lifecycleProvider();
  }

}
