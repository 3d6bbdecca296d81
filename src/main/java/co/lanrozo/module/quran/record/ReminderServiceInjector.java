/*
 * Gives a ReminderService its AccountManager, RemoteConfig and UserRepo. injectMembers takes one
 * value from each stored provider in turn and passes it to a static setter that writes the
 * service's field directly.
 */
package co.lanrozo.module.quran.record;

import app.account.AccountManager;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.profile.repo.UserRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderServiceInjector implements MembersInjector<ReminderService> {
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;
    private final Provider<UserRepo> userRepoProvider;

    public ReminderServiceInjector(Provider<AccountManager> accountManagerProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<UserRepo> userRepoProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.userRepoProvider = userRepoProvider;
    }

    /**
     * Each call asks all three providers again, so injecting the same service twice replaces all
     * three fields. A throwing provider leaves the fields after it unset.
     */
    @Override
    public void injectMembers(ReminderService instance) {
        injectPrefs(instance, accountManagerProvider.get());
        injectTracker(instance, remoteConfigProvider.get());
        injectUserRepo(instance, userRepoProvider.get());
    }

    /**
     * Writes the AccountManager into the service's field named settings.
     */
    public static void injectPrefs(ReminderService reminderService, AccountManager accountManager) {
        reminderService.settings = accountManager;
    }

    /**
     * Writes the RemoteConfig into the service's mRemoteConfig field.
     */
    public static void injectTracker(ReminderService reminderService, RemoteConfig remoteConfig) {
        reminderService.mRemoteConfig = remoteConfig;
    }

    public static void injectUserRepo(ReminderService reminderService, UserRepo userRepo) {
        reminderService.userRepo = userRepo;
    }
}
