/*
 * Static helper that assigns a QaInviteUserPresenterImpl to the fragment's presenter field
 * directly, with no null check.
 */
package co.rendavo.android.module.forum.ui.qa.inviteUser;

import dagger.MembersInjector;

public final class QaInviteUserFragment_MembersInjector {

    public static void injectPresenter(QaInviteUserFragment instance,
                                       QaInviteUserPresenterImpl presenter) {
        instance.presenter = presenter;
    }
}
