package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.search.ui.SearchMainActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.trello.rxlifecycle2.LifecycleProvider;

public final class SearchMainActivityLifecycleFactory implements Factory<LifecycleProvider<ScreenEvent>> {

	public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(SearchMainActivity activity) {
		// Delegates to SearchActivityLifecycle and throws NullPointerException with this message
		// when it returns null.
		return Preconditions.checkNotNull(SearchActivityLifecycle.lifecycleProvider(activity), "Cannot return null from a non-@Nullable @Provides method");
	}

}
