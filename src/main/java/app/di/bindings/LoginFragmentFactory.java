/*
 * Dagger Factory that exposes a LoginFragment under the plain Fragment type. On each get it takes
 * a fragment from the held provider and passes it to LoginFragmentModule.provideFragment, which
 * returns that same instance.
 */
package app.di.bindings;

import androidx.fragment.app.Fragment;

import co.rendavo.android.module.account.login.LoginFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginFragmentFactory implements Factory<Fragment> {
    private final Provider<LoginFragment> provider;

    public LoginFragmentFactory(Provider<LoginFragment> provider) {
        this.provider = provider;
    }

    public static LoginFragmentFactory create(Provider<LoginFragment> provider) {
        return new LoginFragmentFactory(provider);
    }

    /**
     * Can be called without a factory instance; checkNotNull throws if provideFragment returns
     * null, so a null Fragment is never handed out.
     */
    public static Fragment proxyProvideFragment(LoginFragment loginFragment) {
        return Preconditions.checkNotNull(LoginFragmentModule.provideFragment(loginFragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Fragment get() {
        // Nothing is cached, so whether callers share one fragment depends on the provider given
        // to create.
        return proxyProvideFragment(this.provider.get());
    }
}
