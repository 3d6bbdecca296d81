/*
 * Builds a RecordQuranViewModel from an UploadRepo provider and a UserRepo provider. get()
 * resolves both and calls the view model's constructor, so each call produces a new instance.
 */
package co.lanrozo.module.quran.record;

import co.rendavo.android.upload.repo.UploadRepo;
import co.lanrozo.module.profile.repo.UserRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordQuranViewModelFactory implements Factory<RecordQuranViewModel> {
    private final Provider<UploadRepo> uploadRepoProvider;
    private final Provider<UserRepo> userRepoProvider;

    public RecordQuranViewModelFactory(Provider<UploadRepo> provider, Provider<UserRepo> provider2) {
        this.uploadRepoProvider = provider;
        this.userRepoProvider = provider2;
    }

    public static RecordQuranViewModelFactory create(Provider<UploadRepo> provider, Provider<UserRepo> provider2) {
        return new RecordQuranViewModelFactory(provider, provider2);
    }

    /**
     * Resolves the upload repository first and the user repository second, matching the order of
     * the view model's constructor parameters.
     */
    @Override // javax.inject.Provider
    public RecordQuranViewModel get() {
        return new RecordQuranViewModel(this.uploadRepoProvider.get(), this.userRepoProvider.get());
    }
}
