package co.lanrozo.module.homepage.repo;

import app.account.AccountManager;

import dagger.internal.Factory;

import ui.a_2;

/**
 * Each get() creates a new QARepository from a freshly fetched QADataSource and the
 * AccountManager; nothing is cached in this factory.
 */
public final class QARepo_Factory implements Factory<QARepository> {

    private final a_2<QADataSource> sourceProvider;

    private final a_2<AccountManager> accountRepoProvider;

    public QARepo_Factory(
            a_2<QADataSource> sourceProvider, a_2<AccountManager> accountRepoProvider) {
        this.sourceProvider = sourceProvider;
        this.accountRepoProvider = accountRepoProvider;
    }

    public static QARepo_Factory create(
            a_2<QADataSource> sourceProvider, a_2<AccountManager> accountRepoProvider) {
        return new QARepo_Factory(sourceProvider, accountRepoProvider);
    }

    @Override
    public QARepository get() {
        return new QARepository(sourceProvider.get(), accountRepoProvider.get());
    }
}
