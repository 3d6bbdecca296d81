/*
 * Dagger contract that injects a QuranChaptersFragment, with a nested factory that creates its
 * injector per instance.
 */
package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.origin.QuranChaptersFragment;
import dagger.android.AndroidInjector;

public interface QuranChaptersFragmentSubcomponent extends AndroidInjector<QuranChaptersFragment> {

    interface QuranChaptersFragmentSubcomponentBuilder extends AndroidInjector.Factory<QuranChaptersFragment> {
    }
}
