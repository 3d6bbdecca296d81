/*
 * Single static setter that writes a PersonalDelegate into a MomentDetailActivity's
 * personalDelegate field, with the value supplied by the caller.
 */
package co.lanrozo.module.momment.detail;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;

import dagger.MembersInjector;

public final class MomentDetailActivityMembersInjector {
    public static void injectPersonalDelegate(MomentDetailActivity instance, PersonalDelegate personalDelegate) {
        instance.personalDelegate = personalDelegate;
    }
}
