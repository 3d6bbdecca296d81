/*
 * Produces NewMainViewModel instances from an AppSession, an AccountRepository and an
 * AppRepository. Each get call requests one value from every Provider, in the order session,
 * account, app, and passes them straight to the constructor; create is only a static shortcut for
 * new. Whether the view model receives shared or fresh dependencies depends on how those Providers
 * are bound.
 */
package co.lanrozo.module.main.ui.viewmodel;

import account.AccountRepository;
import app.startup.repository.AppRepository;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class NewMainViewModelFactory implements Factory<NewMainViewModel> {
    private final Provider<AppSession> appSessionProvider;

    private final Provider<AccountRepository> accountRepoProvider;

    private final Provider<AppRepository> appRepositoryProvider;

    public NewMainViewModelFactory(Provider<AppSession> appSessionProvider,
                                   Provider<AccountRepository> accountRepoProvider,
                                   Provider<AppRepository> appRepositoryProvider) {
        this.appSessionProvider = appSessionProvider;
        this.accountRepoProvider = accountRepoProvider;
        this.appRepositoryProvider = appRepositoryProvider;
    }

    public static NewMainViewModelFactory create(Provider<AppSession> appSessionProvider,
                                                 Provider<AccountRepository> accountRepoProvider,
                                                 Provider<AppRepository> appRepositoryProvider) {
        return new NewMainViewModelFactory(appSessionProvider, accountRepoProvider, appRepositoryProvider);
    }

    @Override
    public NewMainViewModel get() {
        // No instance is cached here, so two get calls yield two separate view models.
        return new NewMainViewModel(
                appSessionProvider.get(),
                accountRepoProvider.get(),
                appRepositoryProvider.get()
        );
    }
}
