/*
 * Dagger contract that injects a VideoDownloadDialog, with a nested factory that creates its
 * injector per instance.
 */
package app.di.binding;

import co.lanrozo.module.homepage.video.ui.activities.VideoDownloadDialog;
import dagger.android.AndroidInjector;

public interface VideoDownloadDialogSubcomponent extends AndroidInjector<VideoDownloadDialog> {

    interface VideoDownloadDialogSubcomponentBuilder extends AndroidInjector.Factory<VideoDownloadDialog> {
    }
}
