/*
 * Builds ReadModeViewModel objects from seven providers covering the detail and favorite
 * repositories, the page store, the page manager, the path provider, the file utilities and the
 * data transformer. The constructor and create take the providers in one fixed order. get()
 * resolves them in that same order and passes them positionally to the view model's constructor,
 * so each call returns a new view model.
 */
package co.lanrozo.module.quran.setting.readmode;

import co.lanrozo.module.quran.detail.data.QuranDetailRepo;
import co.lanrozo.module.quran.home.data.QuranFavoriteRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

import quran.display.PageManager;
import quran.display.PageStore;
import quran.display.QuranFileUtils;
import quran.display.QuranDataTransformer;
import quran.display.QuranPathProvider;

public final class ReadModeViewModelFactory implements Factory<ReadModeViewModel> {
    private final Provider<QuranFileUtils> bookmarkProvider;
    private final Provider<QuranDetailRepo> detailRepoProvider;
    private final Provider<QuranFavoriteRepo> favoriteRepoProvider;
    private final Provider<PageManager> sessionProvider;
    private final Provider<QuranPathProvider> settingsProvider;
    private final Provider<PageStore> prefsProvider;
    private final Provider<QuranDataTransformer> fontProvider;

    /**
     * Maps each position to a field whose name differs from its type. For example, the fifth
     * argument (QuranPathProvider) goes to settingsProvider and the sixth (QuranFileUtils) to
     * bookmarkProvider. get() reads them back in this same positional order.
     */
    public ReadModeViewModelFactory(Provider<QuranDetailRepo> provider, Provider<QuranFavoriteRepo> provider2, Provider<PageStore> provider3, Provider<PageManager> provider4, Provider<QuranPathProvider> provider5, Provider<QuranFileUtils> provider6, Provider<QuranDataTransformer> provider7) {
        this.detailRepoProvider = provider;
        this.favoriteRepoProvider = provider2;
        this.prefsProvider = provider3;
        this.sessionProvider = provider4;
        this.settingsProvider = provider5;
        this.bookmarkProvider = provider6;
        this.fontProvider = provider7;
    }

    public static ReadModeViewModelFactory create(Provider<QuranDetailRepo> provider, Provider<QuranFavoriteRepo> provider2, Provider<PageStore> provider3, Provider<PageManager> provider4, Provider<QuranPathProvider> provider5, Provider<QuranFileUtils> provider6, Provider<QuranDataTransformer> provider7) {
        return new ReadModeViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Resolves the providers in constructor order: detail, favorite, PageStore, PageManager,
     * QuranPathProvider, QuranFileUtils, QuranDataTransformer. Reordering here would change which
     * object the view model gets only where two parameters share a type, and none do.
     */
    @Override // javax.inject.Provider
    public ReadModeViewModel get() {
        return new ReadModeViewModel(this.detailRepoProvider.get(), this.favoriteRepoProvider.get(), this.prefsProvider.get(), this.sessionProvider.get(), this.settingsProvider.get(), this.bookmarkProvider.get(), this.fontProvider.get());
    }
}
