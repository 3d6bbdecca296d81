package co.rendavo.android.upload.repo;

import app.http.ApiFactory;
import co.rendavo.android.module.home.data.CardRepo;
import dagger.internal.Factory;
import javax.inject.Provider;
import storage.AppSession;

/**
 * Builds the upload repo from the API factory, the app session and the card repo.
 */
public final class UploadRepoFactory implements Factory<UploadRepo> {
    private final Provider<ApiFactory> apiFactoryProvider;
    private final Provider<AppSession> appSessionProvider;
    private final Provider<CardRepo> cardRepoProvider;

    public UploadRepoFactory(Provider<ApiFactory> apiFactoryProvider, Provider<AppSession> appSessionProvider,
            Provider<CardRepo> cardRepoProvider) {
        this.apiFactoryProvider = apiFactoryProvider;
        this.appSessionProvider = appSessionProvider;
        this.cardRepoProvider = cardRepoProvider;
    }

    @Override
    public UploadRepo get() {
        return new UploadRepo(apiFactoryProvider.get(), appSessionProvider.get(), cardRepoProvider.get());
    }

    public static UploadRepoFactory create(Provider<ApiFactory> apiFactoryProvider,
            Provider<AppSession> appSessionProvider, Provider<CardRepo> cardRepoProvider) {
        return new UploadRepoFactory(apiFactoryProvider, appSessionProvider, cardRepoProvider);
    }
}
