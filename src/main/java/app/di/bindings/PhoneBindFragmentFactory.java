/*
 * Static helper that returns a PhoneBindFragment typed as Fragment through
 * PhoneBindFragmentModule.provideFragment, and throws with the shown message if the result is
 * null.
 */
package app.di.bindings;

import androidx.fragment.app.Fragment;

import co.rendavo.android.module.account.myaccount.PhoneBindFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PhoneBindFragmentFactory implements Factory<Fragment> {
    public static Fragment proxyProvideFragment(PhoneBindFragment phoneBindFragment) {
        return Preconditions.checkNotNull(PhoneBindFragmentModule.provideFragment(phoneBindFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
