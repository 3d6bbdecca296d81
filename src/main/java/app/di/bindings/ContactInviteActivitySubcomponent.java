/*
 * Dagger Android injector for ContactInviteActivity, obtained through the nested Builder, which is
 * an AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.module.friends.ContactInviteActivity;
import dagger.android.AndroidInjector;

public interface ContactInviteActivitySubcomponent extends AndroidInjector<ContactInviteActivity> {
    interface Builder extends AndroidInjector.Factory<ContactInviteActivity> {
    }
}
