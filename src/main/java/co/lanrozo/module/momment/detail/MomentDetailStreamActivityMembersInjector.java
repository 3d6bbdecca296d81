/*
 * Fills two fields of a MomentDetailStreamActivity, personalDelegate and userRepo, from two
 * Providers. injectMembers sets the delegate first and the user repository second, each through
 * its own static setter, so a caller can also set either field alone. Both Providers are queried
 * on every injectMembers call.
 */
package co.lanrozo.module.momment.detail;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;
import co.lanrozo.module.profile.repo.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentDetailStreamActivityMembersInjector implements MembersInjector<MomentDetailStreamActivity> {
    private final Provider<PersonalDelegate> personalDelegateProvider;
    private final Provider<UserRepo> userRepoProvider;

    public MomentDetailStreamActivityMembersInjector(Provider<PersonalDelegate> personalDelegateProvider,
            Provider<UserRepo> userRepoProvider) {
        this.personalDelegateProvider = personalDelegateProvider;
        this.userRepoProvider = userRepoProvider;
    }

    @Override
    public void injectMembers(MomentDetailStreamActivity instance) {
        // The order matters only if the Providers' get calls have side effects; the two
        // assignments do not read each other.
        injectPersonalDelegate(instance, personalDelegateProvider.get());
        injectUserRepo(instance, userRepoProvider.get());
    }

    public static void injectPersonalDelegate(MomentDetailStreamActivity instance, PersonalDelegate personalDelegate) {
        instance.personalDelegate = personalDelegate;
    }

    public static void injectUserRepo(MomentDetailStreamActivity instance, UserRepo userRepo) {
        instance.userRepo = userRepo;
    }
}
