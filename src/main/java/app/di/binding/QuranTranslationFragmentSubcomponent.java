package app.di.binding;

import co.lanrozo.module.quran.setting.QuranTranslationFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranTranslationFragment; the component's injector map hands out its factory under the
 * QuranTranslationFragment key.
 */
public interface QuranTranslationFragmentSubcomponent extends AndroidInjector<QuranTranslationFragment> {

    interface Builder extends AndroidInjector.Factory<QuranTranslationFragment> {
    }
}
