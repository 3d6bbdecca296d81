/*
 * Static setters that write an AccountManager and a ViewModelProvider.Factory straight into a
 * BottomMenuFavoriteDialog's fields. Each one only assigns, so the caller decides when they run
 * and in what order.
 */
package co.lanrozo.module.homepage;

import androidx.lifecycle.ViewModelProvider;

import app.account.AccountManager;

import dagger.MembersInjector;

public final class BottomMenuFavoriteDialog_MembersInjector {

    public static void injectAccountRepo(BottomMenuFavoriteDialog instance, AccountManager accountRepo) {
        instance.accountRepo = accountRepo;
    }

    public static void injectViewModelFactory(BottomMenuFavoriteDialog instance, ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
