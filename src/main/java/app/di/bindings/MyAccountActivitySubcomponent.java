/*
 * Declares the Dagger Android injector for MyAccountActivity, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.module.account.myaccount.MyAccountActivity;
import dagger.android.AndroidInjector;

public interface MyAccountActivitySubcomponent extends AndroidInjector<MyAccountActivity> {
    interface Builder extends AndroidInjector.Factory<MyAccountActivity> {

    }
}
