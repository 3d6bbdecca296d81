package co.lanrozo.module.homepage.video.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class VideoDownloadDialogMembersInjector implements MembersInjector<VideoDownloadDialog> {
    public static void injectViewModelFactory(VideoDownloadDialog instance, ViewModelProvider.Factory factory) {
        // Assigns the field directly, so factory must not be private and must stay reachable from
        // this package.
        instance.factory = factory;
    }
}
