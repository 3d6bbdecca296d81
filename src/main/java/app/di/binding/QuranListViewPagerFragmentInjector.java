package app.di.binding;

import co.lanrozo.module.quran.detail.ui.QuranListViewPagerFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranListViewPagerFragment; the component's injector map hands out its factory under the
 * QuranListViewPagerFragment key.
 */
public interface QuranListViewPagerFragmentInjector extends AndroidInjector<QuranListViewPagerFragment> {

    interface Factory extends AndroidInjector.Factory<QuranListViewPagerFragment> {
    }
}
