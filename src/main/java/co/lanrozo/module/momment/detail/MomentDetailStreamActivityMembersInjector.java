package co.lanrozo.module.momment.detail;

import co.rendavo.android.module.profile.ui.development.PersonalDelegate;
import co.lanrozo.module.profile.repo.UserRepo;

import yh.a_2;

/**
 * The two setters are independent and may run in either order.
 */
public final class MomentDetailStreamActivityMembersInjector implements a_2<MomentDetailStreamActivity> {
    public static void injectPersonalDelegate(MomentDetailStreamActivity instance, PersonalDelegate personalDelegate) {
        instance.personalDelegate = personalDelegate;
    }

    public static void injectUserRepo(MomentDetailStreamActivity instance, UserRepo userRepo) {
        instance.userRepo = userRepo;
    }
}
