/*
 * Writes the delegate straight into the view model's personalDelegate field, so that field must
 * stay reachable from this package.
 */
package co.lanrozo.module.profile.main.viewmodel;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;

import dagger.MembersInjector;

public final class ProfileMainViewModel_MembersInjector {
    public static void injectPersonalDelegate(ProfileMainViewModel instance, PersonalDelegate personalDelegate) {
        instance.personalDelegate = personalDelegate;
    }
}
