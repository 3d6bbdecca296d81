/*
 * Dagger contract that injects a QuranDetailListFragment, with a nested factory that creates its
 * injector per instance.
 */
package app.di.binding;

import co.lanrozo.module.quran.detail.ui.QuranDetailListFragment;
import dagger.android.AndroidInjector;

public interface QuranDetailListFragmentSubcomponent extends AndroidInjector<QuranDetailListFragment> {

    interface QuranDetailListFragmentSubcomponentBuilder extends AndroidInjector.Factory<QuranDetailListFragment> {
    }
}
