/*
 * Supplies the LifecycleProvider<ScreenEvent> for a CommunitiesFragment. get() obtains the
 * fragment from its provider and delegates to FragmentModule.provideLifecycleProvider, which
 * returns fragment.lifecycleProvider().
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import community.CommunitiesFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.trello.rxlifecycle2.LifecycleProvider;

public final class FragmentLifecycleFactory implements Factory<LifecycleProvider<ScreenEvent>> {
	private final javax.inject.Provider<CommunitiesFragment> fragmentProvider;

	public FragmentLifecycleFactory(javax.inject.Provider<CommunitiesFragment> fragmentProvider) {
		this.fragmentProvider = fragmentProvider;
	}

	@Override
	public LifecycleProvider<ScreenEvent> get() {
		// The fragment is fetched again on every call, and nothing is cached here.
		return provideLifecycleProvider(fragmentProvider.get());
	}

	public static FragmentLifecycleFactory create(javax.inject.Provider<CommunitiesFragment> fragmentProvider) {
		return new FragmentLifecycleFactory(fragmentProvider);
	}

	/**
	 * A null lifecycleProvider() from the fragment throws NullPointerException with the message,
	 * so objects tied to the fragment's screen events cannot be built without one.
	 */
	public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(CommunitiesFragment fragment) {
		return Preconditions.checkNotNull(FragmentModule.provideLifecycleProvider(fragment), "Cannot return null from a non-@Nullable @Provides method");
	}

}
