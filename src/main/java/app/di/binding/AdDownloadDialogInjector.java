package app.di.binding;

import co.lanrozo.module.ad.ui.AdDownloadDialog;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects AdDownloadDialog; the component's injector map hands out its factory under the
 * AdDownloadDialog key.
 */
public interface AdDownloadDialogInjector extends AndroidInjector<AdDownloadDialog> {

    interface Builder extends AndroidInjector.Factory<AdDownloadDialog> {
    }
}
