package co.lanrozo.module.momment.detail;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;
import co.lanrozo.module.profile.repo.UserRepo;

import dagger.MembersInjector;

/**
 * The two setters are independent and may run in either order.
 */
public final class MomentDetailStreamActivityMembersInjector implements MembersInjector<MomentDetailStreamActivity> {
    public static void injectPersonalDelegate(MomentDetailStreamActivity instance, PersonalDelegate personalDelegate) {
        instance.personalDelegate = personalDelegate;
    }

    public static void injectUserRepo(MomentDetailStreamActivity instance, UserRepo userRepo) {
        instance.userRepo = userRepo;
    }
}
