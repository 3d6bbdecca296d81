/*
 * A single static setter that stores a UserRepo in a QAHomeFragment's field named accountRepo.
 */
package co.lanrozo.module.homepage.ui;

import co.lanrozo.module.profile.repo.UserRepo;

import dagger.MembersInjector;

public final class QAHomeFragment_MembersInjector {

    public static void injectUserRepo(QAHomeFragment instance, UserRepo userRepo) {
        instance.accountRepo = userRepo;
    }
}
