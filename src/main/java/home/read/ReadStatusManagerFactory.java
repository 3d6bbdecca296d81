/*
 * Dagger factory that builds a ListFilter from four providers, reading each provider once per get
 * call in constructor order.
 */
package home.read;

import app.db.ReadDao;
import app.http.ApiFactory;

import co.rendavo.android.module.home.data.CardRepo;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class ReadStatusManagerFactory implements Factory<ListFilter> {
    private final Provider<ApiFactory> apiFactory;
    private final Provider<AppSession> appSession;
    private final Provider<CardRepo> cardRepo;
    private final Provider<ReadDao> readDao;

    public ReadStatusManagerFactory(Provider<ApiFactory> apiFactoryProvider, Provider<AppSession> appSessionProvider, Provider<CardRepo> cardRepoProvider, Provider<ReadDao> readDaoProvider) {
        this.apiFactory = apiFactoryProvider;
        this.appSession = appSessionProvider;
        this.cardRepo = cardRepoProvider;
        this.readDao = readDaoProvider;
    }

    /**
     * Nothing is cached here, so every call yields a separate ListFilter with its own read cache.
     */
    @Override
    public ListFilter get() {
        return new ListFilter(this.apiFactory.get(), this.appSession.get(), this.cardRepo.get(), this.readDao.get());
    }

    /**
     * Static entry point matching the constructor; it stores the providers without calling them.
     */
    public static ReadStatusManagerFactory create(Provider<ApiFactory> apiFactoryProvider, Provider<AppSession> appSessionProvider, Provider<CardRepo> cardRepoProvider, Provider<ReadDao> readDaoProvider) {
        return new ReadStatusManagerFactory(apiFactoryProvider, appSessionProvider, cardRepoProvider, readDaoProvider);
    }
}
