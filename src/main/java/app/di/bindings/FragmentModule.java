/*
 * Reads two values off a CommunitiesFragment for injection: its arguments Bundle and its
 * lifecycleProvider(). Neither result is null-checked here; BundleFactory and
 * FragmentLifecycleFactory do that.
 */
package app.di.bindings;

import android.os.Bundle;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import community.CommunitiesFragment;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class FragmentModule {
	public static Bundle provideArguments(CommunitiesFragment fragment) {
		return fragment.getArguments();
	}

	public static LifecycleProvider<ScreenEvent> provideLifecycleProvider(CommunitiesFragment fragment) {
		return fragment.lifecycleProvider();
	}
}
