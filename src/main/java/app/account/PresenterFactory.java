/*
 * Builds an AccountManager for dagger in two stages. The ApiFactory, AppSession and TokenManager
 * go through its constructor. The UserRepo, QuranDetailRepo and RemoteConfig are then set as
 * fields through PresenterMembersInjector. Each call to get() asks every provider again and
 * returns a new AccountManager, so any sharing of instances depends on how the providers are
 * scoped. The static create method only wraps the six providers and resolves nothing until get()
 * runs.
 */
package app.account;

import app.http.ApiFactory;
import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.profile.repo.UserRepo;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<AccountManager>
{
    private final Provider<ApiFactory> configProvider;

    private final Provider<AppSession> storeProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    private final Provider<UserRepo> userRepoProvider;

    private final Provider<QuranDetailRepo> quranDetailRepoProvider;

    private final Provider<RemoteConfig> utilProvider;

    public PresenterFactory(Provider<ApiFactory> configProvider, Provider<AppSession> storeProvider, Provider<TokenManager> tokenManagerProvider, Provider<UserRepo> userRepoProvider, Provider<QuranDetailRepo> quranDetailRepoProvider, Provider<RemoteConfig> utilProvider)
    {
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.userRepoProvider = userRepoProvider;
        this.quranDetailRepoProvider = quranDetailRepoProvider;
        this.utilProvider = utilProvider;
    }

    @Override
    public AccountManager get()
    {
        // The constructor runs before the three field injections, so those fields are still unset
        // while the constructor and anything it calls are running.
        AccountManager instance = new AccountManager(configProvider.get(), storeProvider.get(), tokenManagerProvider.get());
        PresenterMembersInjector.injectUserRepo(instance, userRepoProvider.get());
        PresenterMembersInjector.injectQuranDetailRepo(instance, quranDetailRepoProvider.get());
        PresenterMembersInjector.injectUtil(instance, utilProvider.get());
        return instance;
    }

    public static PresenterFactory create(Provider<ApiFactory> configProvider, Provider<AppSession> storeProvider, Provider<TokenManager> tokenManagerProvider, Provider<UserRepo> userRepoProvider, Provider<QuranDetailRepo> quranDetailRepoProvider, Provider<RemoteConfig> utilProvider)
    {
        return new PresenterFactory(configProvider, storeProvider, tokenManagerProvider, userRepoProvider, quranDetailRepoProvider, utilProvider);
    }
}
