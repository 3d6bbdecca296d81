package co.lanrozo.module.momment.detail;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;

import dagger.MembersInjector;

public final class MomentDetailFragmentMembersInjector implements MembersInjector<MomentDetailFragment> {
    /**
     * Replaces the field on every call and stores the value unchecked.
     */
    public static void injectPersonalDelegate(MomentDetailFragment instance,
                                              PersonalDelegate personalDelegate) {
        instance.personalDelegate = personalDelegate;
    }
}
