package app.di.binding;

import co.lanrozo.module.quran.detail.ui.tafsir.TafsirTwoFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TafsirTwoFragment; the component's injector map hands out its factory under the
 * TafsirTwoFragment key.
 */
public interface TafsirTwoFragmentInjector extends AndroidInjector<TafsirTwoFragment> {

    interface Builder extends AndroidInjector.Factory<TafsirTwoFragment> {
    }

    interface Factory extends AndroidInjector.Factory<TafsirTwoFragment> {
    }
}
