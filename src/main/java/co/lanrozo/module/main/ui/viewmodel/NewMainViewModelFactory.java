package co.lanrozo.module.main.ui.viewmodel;

import account.AccountRepository;
import app.startup.repository.AppRepository;

import dagger.internal.Factory;

import storage.AppSession;

import ui.a_2;

/**
 * Every get() returns a new NewMainViewModel rather than a shared one.
 */
public final class NewMainViewModelFactory implements Factory<NewMainViewModel> {
    private final a_2<AppSession> appSessionProvider;

    private final a_2<AccountRepository> accountRepoProvider;

    private final a_2<AppRepository> appRepositoryProvider;

    public NewMainViewModelFactory(a_2<AppSession> appSessionProvider,
                                   a_2<AccountRepository> accountRepoProvider,
                                   a_2<AppRepository> appRepositoryProvider) {
        this.appSessionProvider = appSessionProvider;
        this.accountRepoProvider = accountRepoProvider;
        this.appRepositoryProvider = appRepositoryProvider;
    }

    public static NewMainViewModelFactory create(a_2<AppSession> appSessionProvider,
                                                 a_2<AccountRepository> accountRepoProvider,
                                                 a_2<AppRepository> appRepositoryProvider) {
        return new NewMainViewModelFactory(appSessionProvider, accountRepoProvider, appRepositoryProvider);
    }

    @Override
    public NewMainViewModel get() {
        // The providers are queried in this order on each call: session, account repository, then
        // app repository. Instances are shared between calls only if a provider reuses them.
        return new NewMainViewModel(
                appSessionProvider.get(),
                accountRepoProvider.get(),
                appRepositoryProvider.get()
        );
    }
}
