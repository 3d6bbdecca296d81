/*
 * Declares the Dagger Android injector for ResetPasswordFragment; the nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package app.di.bindings;

import co.rendavo.android.module.account.myaccount.ResetPasswordFragment;
import dagger.android.AndroidInjector;

public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    interface Builder extends AndroidInjector.Factory<ResetPasswordFragment> {
    }
}
