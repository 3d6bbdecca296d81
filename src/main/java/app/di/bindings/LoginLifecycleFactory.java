/*
 * Dagger Factory for the ScreenEvent LifecycleProvider of a LoginFragment. On each get it fetches
 * the fragment from its provider and returns that fragment's own lifecycle provider through
 * LoginFragmentModule.provideLifecycle.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.account.login.LoginFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.trello.rxlifecycle2.LifecycleProvider;

public final class LoginLifecycleFactory implements Factory<LifecycleProvider<ScreenEvent>> {
    private final Provider<LoginFragment> provider;

    public LoginLifecycleFactory(Provider<LoginFragment> provider) {
        this.provider = provider;
    }

    public static LoginLifecycleFactory create(Provider<LoginFragment> provider) {
        return new LoginLifecycleFactory(provider);
    }

    /**
     * Static entry point that skips the provider. A null from getLifecycleProvider makes
     * checkNotNull throw rather than pass null on.
     */
    public static LifecycleProvider<ScreenEvent> proxyProvideLifecycle(LoginFragment loginFragment) {
        return Preconditions.checkNotNull(LoginFragmentModule.provideLifecycle(loginFragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LifecycleProvider<ScreenEvent> get() {
        // The fragment is looked up again on every call, and no lifecycle provider is kept in a
        // field here.
        return proxyProvideLifecycle(this.provider.get());
    }
}
