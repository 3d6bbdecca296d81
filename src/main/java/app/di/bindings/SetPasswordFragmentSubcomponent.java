/*
 * Dagger Android injector for SetPasswordFragment, obtained through the nested Builder, which is
 * an AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.module.account.myaccount.SetPasswordFragment;
import dagger.android.AndroidInjector;

public interface SetPasswordFragmentSubcomponent extends AndroidInjector<SetPasswordFragment> {
    interface Builder extends AndroidInjector.Factory<SetPasswordFragment> {
    }
}
