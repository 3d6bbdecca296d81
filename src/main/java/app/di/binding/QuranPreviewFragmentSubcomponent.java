package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.origin.QuranPreviewFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranPreviewFragment; the component's injector map hands out its factory under the
 * QuranPreviewFragment key.
 */
public interface QuranPreviewFragmentSubcomponent extends AndroidInjector<QuranPreviewFragment> {

    interface Factory extends AndroidInjector.Factory<QuranPreviewFragment> {
    }
}
