/*
 * Supplies QARepository objects by combining a QADataSource with an AccountManager. Both are
 * pulled from their providers inside get, so every call produces a separate repository.
 */
package co.lanrozo.module.homepage.repo;

import app.account.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QARepo_Factory implements Factory<QARepository> {

    private final Provider<QADataSource> sourceProvider;

    private final Provider<AccountManager> accountRepoProvider;

    public QARepo_Factory(
            Provider<QADataSource> sourceProvider, Provider<AccountManager> accountRepoProvider) {
        this.sourceProvider = sourceProvider;
        this.accountRepoProvider = accountRepoProvider;
    }

    public static QARepo_Factory create(
            Provider<QADataSource> sourceProvider, Provider<AccountManager> accountRepoProvider) {
        return new QARepo_Factory(sourceProvider, accountRepoProvider);
    }

    @Override
    public QARepository get() {
        // The source goes first and the account manager second, mirroring the constructor and
        // create parameter order.
        return new QARepository(sourceProvider.get(), accountRepoProvider.get());
    }
}
