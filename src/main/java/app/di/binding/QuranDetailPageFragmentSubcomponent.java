/*
 * Dagger contract that injects a QuranDetailPageFragment, with a nested factory that creates its
 * injector per instance.
 */
package app.di.binding;

import co.lanrozo.module.quran.detail.ui.QuranDetailPageFragment;
import dagger.android.AndroidInjector;

public interface QuranDetailPageFragmentSubcomponent extends AndroidInjector<QuranDetailPageFragment> {

    interface QuranDetailPageFragmentSubcomponentBuilder extends AndroidInjector.Factory<QuranDetailPageFragment> {
    }
}
