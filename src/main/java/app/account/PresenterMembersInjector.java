/*
 * Static setters that write a UserRepo, a QuranDetailRepo and a RemoteConfig straight into an
 * AccountManager's fields; PresenterFactory calls them right after it constructs the instance.
 */
package app.account;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

public final class PresenterMembersInjector
{
    public static void injectUtil(AccountManager instance, RemoteConfig util)
    {
        // The RemoteConfig goes into the field named preferences.
        instance.preferences = util;
    }

    public static void injectQuranDetailRepo(AccountManager instance, QuranDetailRepo quranDetailRepo)
    {
        instance.quranDetailRepo = quranDetailRepo;
    }

    public static void injectUserRepo(AccountManager instance, UserRepo userRepo)
    {
        instance.userRepo = userRepo;
    }
}
