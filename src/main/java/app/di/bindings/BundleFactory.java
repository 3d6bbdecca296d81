/*
 * Supplies a Bundle for injection. It fetches the CommunitiesFragment from its provider and
 * returns that fragment's arguments through FragmentModule.provideArguments.
 */
package app.di.bindings;

import android.os.Bundle;

import community.CommunitiesFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BundleFactory implements Factory<Bundle> {
	private final javax.inject.Provider<CommunitiesFragment> fragmentProvider;

	public BundleFactory(javax.inject.Provider<CommunitiesFragment> fragmentProvider) {
		this.fragmentProvider = fragmentProvider;
	}

	@Override
	public Bundle get() {
		// Each call reads the arguments again, so a Bundle set later on the fragment is seen on
		// the next get().
		return provideBundle(fragmentProvider.get());
	}

	public static BundleFactory create(javax.inject.Provider<CommunitiesFragment> fragmentProvider) {
		return new BundleFactory(fragmentProvider);
	}

	/**
	 * When the fragment's getArguments() returns null, this throws a NullPointerException with the
	 * message. The fragment therefore needs arguments before this binding is requested.
	 */
	public static Bundle provideBundle(CommunitiesFragment fragment) {
		return Preconditions.checkNotNull(FragmentModule.provideArguments(fragment), "Cannot return null from a non-@Nullable @Provides method");
	}

}
