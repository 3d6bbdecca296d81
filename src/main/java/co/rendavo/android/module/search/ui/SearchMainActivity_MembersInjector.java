package co.rendavo.android.module.search.ui;

import co.rendavo.android.module.search.mvp.SearchMainPresenterImp;
import co.rendavo.android.util.RemoteConfig;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the search screen's presenter and remote config straight onto its fields.
 */
public final class SearchMainActivity_MembersInjector implements MembersInjector<SearchMainActivity> {
    private final Provider<SearchMainPresenterImp> presenterProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;

    public SearchMainActivity_MembersInjector(Provider<SearchMainPresenterImp> presenterProvider,
            Provider<RemoteConfig> remoteConfigProvider) {
        this.presenterProvider = presenterProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public void injectMembers(SearchMainActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectRemoteConfig(instance, remoteConfigProvider.get());
    }

    public static void injectPresenter(SearchMainActivity instance, SearchMainPresenterImp presenter) {
        instance.presenter = presenter;
    }

    public static void injectRemoteConfig(SearchMainActivity instance, RemoteConfig remoteConfig) {
        instance.mRemoteConfig = remoteConfig;
    }
}
