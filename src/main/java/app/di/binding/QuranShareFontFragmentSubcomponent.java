package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareFontFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranShareFontFragment; the component's injector map hands out its factory under the
 * QuranShareFontFragment key.
 */
public interface QuranShareFontFragmentSubcomponent extends AndroidInjector<QuranShareFontFragment> {

    interface Builder extends AndroidInjector.Factory<QuranShareFontFragment> {
    }

    interface Factory extends AndroidInjector.Factory<QuranShareFontFragment> {
    }
}
