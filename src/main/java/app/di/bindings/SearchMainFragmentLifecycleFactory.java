package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.search.ui.SearchMainFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.trello.rxlifecycle2.LifecycleProvider;

public final class SearchMainFragmentLifecycleFactory implements Factory<LifecycleProvider<ScreenEvent>> {
	public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(SearchMainFragment fragment) {
		// Delegates to SearchFragmentLifecycle and throws NullPointerException with this message
		// when it returns null.
		return Preconditions.checkNotNull(SearchFragmentLifecycle.lifecycleProvider(fragment), "Cannot return null from a non-@Nullable @Provides method");
	}

}
