/*
 * Declares the Dagger Android injector for ChangePasswordFragment; its nested Builder is the
 * AndroidInjector.Factory that produces the injector.
 */
package app.di.bindings;

import co.rendavo.android.module.account.myaccount.ChangePasswordFragment;
import dagger.android.AndroidInjector;

public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    interface Builder extends AndroidInjector.Factory<ChangePasswordFragment> {
    }
}
