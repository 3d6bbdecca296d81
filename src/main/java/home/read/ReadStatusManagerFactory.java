package home.read;

import app.db.ReadDao;
import app.http.ApiFactory;

import co.rendavo.android.module.home.data.CardRepo;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

/**
 * Each get() builds a new ListFilter with its own empty read cache, and resolves all four
 * providers at that moment.
 */
public final class ReadStatusManagerFactory implements Factory<ListFilter> {
    private final Provider<ApiFactory> accountManager;
    private final Provider<AppSession> preferences;
    private final Provider<CardRepo> cardRepo;
    private final Provider<ReadDao> readDao;

    public ReadStatusManagerFactory(Provider<ApiFactory> provider, Provider<AppSession> provider2, Provider<CardRepo> provider3, Provider<ReadDao> provider4) {
        this.accountManager = provider;
        this.preferences = provider2;
        this.cardRepo = provider3;
        this.readDao = provider4;
    }

    @Override
    public ListFilter get() {
        return new ListFilter(this.accountManager.get(), this.preferences.get(), this.cardRepo.get(), this.readDao.get());
    }

    /**
     * Static entry point, the same as the constructor.
     */
    public static ReadStatusManagerFactory create(Provider<ApiFactory> provider, Provider<AppSession> provider2, Provider<CardRepo> provider3, Provider<ReadDao> provider4) {
        return new ReadStatusManagerFactory(provider, provider2, provider3, provider4);
    }
}
