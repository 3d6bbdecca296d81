/*
 * Injects a ViewModelProvider.Factory into a VideoDownloadDialog's factory field, taking it from a
 * Provider when injectMembers runs.
 */
package co.lanrozo.module.homepage.video.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoDownloadDialogMembersInjector implements MembersInjector<VideoDownloadDialog> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    public VideoDownloadDialogMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    @Override
    public void injectMembers(VideoDownloadDialog instance) {
        // Fetches the factory from the provider at injection time, so the dialog receives whatever
        // that provider yields at that moment.
        injectViewModelFactory(instance, factoryProvider.get());
    }

    public static void injectViewModelFactory(VideoDownloadDialog instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }
}
