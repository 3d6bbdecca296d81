package app.di.binding;

import co.lanrozo.module.quran.detail.ui.tafsir.TafsirThreeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TafsirThreeFragment; the component's injector map hands out its factory under the
 * TafsirThreeFragment key.
 */
public interface TafsirThreeFragmentInjector extends AndroidInjector<TafsirThreeFragment> {

    interface Builder extends AndroidInjector.Factory<TafsirThreeFragment> {
    }
}
