/*
 * Builds FollowViewModel instances from a FollowRepository and an AccountManager held behind
 * providers. get asks each provider for a value on every call and passes both to newInstance.
 * newInstance can also be called directly when both dependencies are already at hand.
 */
package co.lanrozo.module.homepage.follow.ui.viewmodel;

import app.account.AccountManager;

import co.lanrozo.module.homepage.repo.FollowRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowViewModel_Factory implements Factory<FollowViewModel> {

    private final Provider<FollowRepository> followRepositoryProvider;

    private final Provider<AccountManager> accountRepoProvider;

    public FollowViewModel_Factory(
            Provider<FollowRepository> followRepositoryProvider,
            Provider<AccountManager> accountRepoProvider) {
        this.followRepositoryProvider = followRepositoryProvider;
        this.accountRepoProvider = accountRepoProvider;
    }

    @Override
    public FollowViewModel get() {
        // Arguments are fetched in constructor order, repository first, and every call to get
        // returns a new view model.
        return newInstance(followRepositoryProvider.get(), accountRepoProvider.get());
    }

    public static FollowViewModel_Factory create(
            Provider<FollowRepository> followRepositoryProvider,
            Provider<AccountManager> accountRepoProvider) {
        return new FollowViewModel_Factory(followRepositoryProvider, accountRepoProvider);
    }

    /**
     * Skips the providers entirely and simply calls the constructor with the two given objects.
     */
    public static FollowViewModel newInstance(FollowRepository followRepository, AccountManager accountRepo) {
        return new FollowViewModel(followRepository, accountRepo);
    }
}
