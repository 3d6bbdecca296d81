/*
 * Gives a MomentDetailFragment its PersonalDelegate: injectMembers takes one from the held
 * Provider and passes it to the static injectPersonalDelegate, which assigns the fragment's
 * personalDelegate field.
 */
package co.lanrozo.module.momment.detail;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentDetailFragmentMembersInjector implements MembersInjector<MomentDetailFragment> {
    private final Provider<PersonalDelegate> personalDelegateProvider;

    public MomentDetailFragmentMembersInjector(Provider<PersonalDelegate> personalDelegateProvider) {
        this.personalDelegateProvider = personalDelegateProvider;
    }

    @Override
    public void injectMembers(MomentDetailFragment instance) {
        injectPersonalDelegate(instance, personalDelegateProvider.get());
    }

    /**
     * Usable on its own when a delegate is already at hand; repeated calls replace the earlier
     * value.
     */
    public static void injectPersonalDelegate(MomentDetailFragment instance,
                                              PersonalDelegate personalDelegate) {
        instance.personalDelegate = personalDelegate;
    }
}
