package app.di.binding;

import co.lanrozo.module.quran.detail.ui.QuranViewPagerFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranViewPagerFragment; the component's injector map hands out its factory under the
 * QuranViewPagerFragment key.
 */
public interface QuranViewPagerFragmentInjector extends AndroidInjector<QuranViewPagerFragment> {

    interface Factory extends AndroidInjector.Factory<QuranViewPagerFragment> {
    }
}
