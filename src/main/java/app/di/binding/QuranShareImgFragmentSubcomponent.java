package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareImgFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranShareImgFragment; the component's injector map hands out its factory under the
 * QuranShareImgFragment key.
 */
public interface QuranShareImgFragmentSubcomponent extends AndroidInjector<QuranShareImgFragment> {

    interface Builder extends AndroidInjector.Factory<QuranShareImgFragment> {
    }

    interface Factory extends AndroidInjector.Factory<QuranShareImgFragment> {
    }
}
