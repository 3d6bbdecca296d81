package app.di.binding;

import co.lanrozo.module.quran.detail.ui.TafsirTabsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TafsirTabsFragment; the component's injector map hands out its factory under the
 * TafsirTabsFragment key.
 */
public interface QuranDetailInjector extends AndroidInjector<TafsirTabsFragment> {

    interface Builder extends AndroidInjector.Factory<TafsirTabsFragment> {
    }

    interface Factory extends AndroidInjector.Factory<TafsirTabsFragment> {
    }
}
