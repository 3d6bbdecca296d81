/*
 * Dagger Android injector for SmsVerifyFragment, obtained through the nested Builder, which is an
 * AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.module.account.fragment.SmsVerifyFragment;
import dagger.android.AndroidInjector;

public interface SmsVerifyFragmentSubcomponent extends AndroidInjector<SmsVerifyFragment> {

    interface Builder extends AndroidInjector.Factory<SmsVerifyFragment> {
    }
}
