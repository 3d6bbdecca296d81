package app.di.binding;

import co.lanrozo.module.quran.detail.ui.tafsir.TafsirOneFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TafsirOneFragment; the component's injector map hands out its factory under the
 * TafsirOneFragment key.
 */
public interface TafsirOneFragmentInjector extends AndroidInjector<TafsirOneFragment> {

    interface Builder extends AndroidInjector.Factory<TafsirOneFragment> {
    }
}
