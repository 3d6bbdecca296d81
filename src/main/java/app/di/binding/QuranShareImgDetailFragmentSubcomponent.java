package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.origin.QuranShareImgDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranShareImgDetailFragment; the component's injector map hands out its factory under the
 * QuranShareImgDetailFragment key.
 */
public interface QuranShareImgDetailFragmentSubcomponent extends AndroidInjector<QuranShareImgDetailFragment> {

    interface Builder extends AndroidInjector.Factory<QuranShareImgDetailFragment> {
    }

    interface Factory extends AndroidInjector.Factory<QuranShareImgDetailFragment> {
    }
}
