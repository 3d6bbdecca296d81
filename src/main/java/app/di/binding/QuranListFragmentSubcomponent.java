package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.origin.QuranListFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranListFragment; the component's injector map hands out its factory under the
 * QuranListFragment key.
 */
public interface QuranListFragmentSubcomponent extends AndroidInjector<QuranListFragment> {

    interface Factory extends AndroidInjector.Factory<QuranListFragment> {
    }
}
