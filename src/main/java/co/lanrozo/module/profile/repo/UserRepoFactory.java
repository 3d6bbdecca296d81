/*
 * Assembles a UserRepo for Dagger from four dependencies: an ApiFactory from contextProvider, a
 * UserEntityDao, an AppSession from prefsProvider and a CrashReporter from apiProvider. Each is
 * pulled from its provider only when get() is called, then passed to the constructor in that fixed
 * order. ProfileEditRepoFactory and ProfileMainViewModelFactory both request UserRepo through
 * their providers.
 */
package co.lanrozo.module.profile.repo;

import app.http.ApiFactory;

import co.lanrozo.db.dao.UserEntityDao;

import dagger.internal.Factory;

import logging.CrashReporter;

import storage.AppSession;

import javax.inject.Provider;

public final class UserRepoFactory implements Factory<UserRepo> {
    private final Provider<ApiFactory> contextProvider;
    private final Provider<UserEntityDao> userEntityDaoProvider;
    private final Provider<AppSession> prefsProvider;
    private final Provider<CrashReporter> apiProvider;

    public UserRepoFactory(Provider<ApiFactory> contextProvider, Provider<UserEntityDao> userEntityDaoProvider, Provider<AppSession> prefsProvider, Provider<CrashReporter> apiProvider) {
        this.contextProvider = contextProvider;
        this.userEntityDaoProvider = userEntityDaoProvider;
        this.prefsProvider = prefsProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public UserRepo get() {
        // The arguments must stay in the order ApiFactory, DAO, session, crash reporter to match
        // the UserRepo constructor.
        return new UserRepo(contextProvider.get(), userEntityDaoProvider.get(), prefsProvider.get(), apiProvider.get());
    }

    public static UserRepoFactory create(Provider<ApiFactory> contextProvider, Provider<UserEntityDao> userEntityDaoProvider, Provider<AppSession> prefsProvider, Provider<CrashReporter> apiProvider) {
        return new UserRepoFactory(contextProvider, userEntityDaoProvider, prefsProvider, apiProvider);
    }
}
