package co.lanrozo.module.quran.record;

import app.account.AccountManager;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.profile.repo.UserRepo;

import dagger.MembersInjector;

/**
 * Sets ReminderService's fields; each value is stored as passed, with no null checks.
 */
public final class ReminderServiceInjector implements MembersInjector<ReminderService> {
    public static void injectPrefs(ReminderService reminderService, AccountManager accountManager) {
        reminderService.settings = accountManager;
    }

    /**
     * The name does not match its type: this stores a RemoteConfig.
     */
    public static void injectTracker(ReminderService reminderService, RemoteConfig remoteConfig) {
        reminderService.mRemoteConfig = remoteConfig;
    }

    public static void injectUserRepo(ReminderService reminderService, UserRepo userRepo) {
        reminderService.userRepo = userRepo;
    }
}
