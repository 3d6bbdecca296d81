/*
 * Static provider methods for a PhoneBindFragment. The fragment is passed back as a Fragment, and
 * its lifecycle is read from getLifecycleProvider, so both values come from the same instance.
 */
package app.di.bindings;

import androidx.fragment.app.Fragment;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.account.myaccount.PhoneBindFragment;
import com.trello.rxlifecycle2.LifecycleProvider;

public abstract class PhoneBindFragmentModule {

    public static Fragment provideFragment(PhoneBindFragment phoneBindFragment) {
        return phoneBindFragment;
    }

    public static LifecycleProvider<ScreenEvent> provideLifecycle(PhoneBindFragment phoneBindFragment) {
        return phoneBindFragment.getLifecycleProvider();
    }
}
