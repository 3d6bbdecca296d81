/*
 * Binds a LoginFragment2 to the Fragment type through LoginModule.provideFragment, which returns
 * the same instance, so a consumer asking for a Fragment gets the fragment object itself.
 */
package app.di.bindings;

import androidx.fragment.app.Fragment;

import co.rendavo.android.module.account.login.LoginFragment2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LoginFragment2 as a Fragment; every get call asks the fragment provider again.
 */
public final class LoginFragmentProvidesFactory implements Factory<Fragment> {
    private final Provider<LoginFragment2> provider;

    public LoginFragmentProvidesFactory(Provider<LoginFragment2> provider) {
        this.provider = provider;
    }

    public static LoginFragmentProvidesFactory create(Provider<LoginFragment2> provider) {
        return new LoginFragmentProvidesFactory(provider);
    }

    public static Fragment proxyProvideFragment(LoginFragment2 loginFragment) {
        // Preconditions.checkNotNull throws with the shown message if the module returns null,
        // instead of passing null to the consumer.
        return Preconditions.checkNotNull(LoginModule.provideFragment(loginFragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Fragment get() {
        // Whether repeated calls see the same fragment depends on the provider passed to create,
        // not on this class.
        return proxyProvideFragment(this.provider.get());
    }
}
