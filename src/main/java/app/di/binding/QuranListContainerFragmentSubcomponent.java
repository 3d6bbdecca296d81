package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.origin.QuranListContainerFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranListContainerFragment; the component's injector map hands out its factory under the
 * QuranListContainerFragment key.
 */
public interface QuranListContainerFragmentSubcomponent extends AndroidInjector<QuranListContainerFragment> {

    interface Factory extends AndroidInjector.Factory<QuranListContainerFragment> {
    }
}
