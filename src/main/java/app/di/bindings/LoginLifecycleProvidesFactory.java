/*
 * Works like the LoginFragment lifecycle factory but is keyed on LoginFragment2. On each get it
 * asks the provider for the fragment and returns its ScreenEvent LifecycleProvider through
 * LoginModule.provideLifecycle.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.account.login.LoginFragment2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.trello.rxlifecycle2.LifecycleProvider;

public final class LoginLifecycleProvidesFactory implements Factory<LifecycleProvider<ScreenEvent>> {
    private final Provider<LoginFragment2> provider;

    public LoginLifecycleProvidesFactory(Provider<LoginFragment2> provider) {
        this.provider = provider;
    }

    public static LoginLifecycleProvidesFactory create(Provider<LoginFragment2> provider) {
        return new LoginLifecycleProvidesFactory(provider);
    }

    /**
     * Usable without a factory instance; the null check turns a missing lifecycle provider into an
     * immediate exception carrying the shown message.
     */
    public static LifecycleProvider<ScreenEvent> proxyProvideLifecycle(LoginFragment2 loginFragment) {
        return Preconditions.checkNotNull(LoginModule.provideLifecycle(loginFragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LifecycleProvider<ScreenEvent> get() {
        // No result is kept between calls, so each get repeats both the provider lookup and the
        // module call.
        return proxyProvideLifecycle(this.provider.get());
    }
}
