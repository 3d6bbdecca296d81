/*
 * Dagger Factory for the ScreenEvent LifecycleProvider of a RequestFragment. On each get it
 * fetches the fragment from its provider and returns the fragment's own lifecycle provider through
 * RequestFragmentModule.provideLifecycle.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.qa.RequestFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.trello.rxlifecycle2.LifecycleProvider;

public final class RequestFragmentLifecycleFactory implements Factory<LifecycleProvider<ScreenEvent>> {
    private final Provider<RequestFragment> provider;

    public RequestFragmentLifecycleFactory(Provider<RequestFragment> provider) {
        this.provider = provider;
    }

    public static RequestFragmentLifecycleFactory create(Provider<RequestFragment> provider) {
        return new RequestFragmentLifecycleFactory(provider);
    }

    /**
     * Static path that skips the provider; checkNotNull throws with the shown message if the
     * fragment returns a null lifecycle provider.
     */
    public static LifecycleProvider<ScreenEvent> proxyProvideLifecycle(RequestFragment requestFragment) {
        return Preconditions.checkNotNull(RequestFragmentModule.provideLifecycle(requestFragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LifecycleProvider<ScreenEvent> get() {
        // Nothing is stored between calls, so every get asks the provider for the fragment again
        // and re-reads its lifecycle provider.
        return proxyProvideLifecycle(this.provider.get());
    }
}
