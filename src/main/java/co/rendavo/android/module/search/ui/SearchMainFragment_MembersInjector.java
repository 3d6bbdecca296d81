package co.rendavo.android.module.search.ui;

import app.account.AccountManager;
import co.rendavo.android.module.search.mvp.SearchMainPresenterImp;
import co.rendavo.android.util.RemoteConfig;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets a search result page's presenter, remote config and account manager straight onto its
 * fields.
 */
public final class SearchMainFragment_MembersInjector implements MembersInjector<SearchMainFragment> {
    private final Provider<SearchMainPresenterImp> presenterProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;
    private final Provider<AccountManager> accountManagerProvider;

    public SearchMainFragment_MembersInjector(Provider<SearchMainPresenterImp> presenterProvider,
            Provider<RemoteConfig> remoteConfigProvider, Provider<AccountManager> accountManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(SearchMainFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectRemoteConfig(instance, remoteConfigProvider.get());
        injectAccountManager(instance, accountManagerProvider.get());
    }

    public static void injectPresenter(SearchMainFragment instance, SearchMainPresenterImp presenter) {
        instance.presenter = presenter;
    }

    public static void injectRemoteConfig(SearchMainFragment instance, RemoteConfig remoteConfig) {
        instance.mRemoteConfig = remoteConfig;
    }

    public static void injectAccountManager(SearchMainFragment instance, AccountManager accountManager) {
        instance.accountRepo = accountManager;
    }
}
