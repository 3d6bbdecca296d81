/*
 * Supplies the LifecycleProvider<ScreenEvent> for a NotifyFragment. get() takes the fragment from
 * its provider and delegates to NotifyFragmentLifecycleModule.provideNotifyLifecycle, then
 * null-checks the result.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.notify.NotifyFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.trello.rxlifecycle2.LifecycleProvider;

public final class NotifyFragmentLifecycleProvider_Factory implements Factory<LifecycleProvider<ScreenEvent>> {
	private final javax.inject.Provider<NotifyFragment> fragmentProvider;

	public NotifyFragmentLifecycleProvider_Factory(javax.inject.Provider<NotifyFragment> fragmentProvider) {
		this.fragmentProvider = fragmentProvider;
	}

	@Override
	public LifecycleProvider<ScreenEvent> get() {
		// Each call fetches the fragment again and recomputes the provider, and no result is
		// stored.
		return provideLifecycleProvider(fragmentProvider.get());
	}

	public static NotifyFragmentLifecycleProvider_Factory create(javax.inject.Provider<NotifyFragment> fragmentProvider) {
		return new NotifyFragmentLifecycleProvider_Factory(fragmentProvider);
	}

	/**
	 * Usable without a factory instance, for example by a component that already holds the
	 * fragment. If the module returns null, this throws NullPointerException with the message, so
	 * lifecycle-bound objects fail at injection rather than at subscription.
	 */
	public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(NotifyFragment fragment) {
		return Preconditions.checkNotNull(NotifyFragmentLifecycleModule.provideNotifyLifecycle(fragment), "Cannot return null from a non-@Nullable @Provides method");
	}

}
