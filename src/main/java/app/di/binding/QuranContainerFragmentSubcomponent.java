/*
 * Dagger contract that injects a QuranContainerFragment, with a nested factory whose create call
 * returns that fragment's injector.
 */
package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.origin.QuranContainerFragment;
import dagger.android.AndroidInjector;

public interface QuranContainerFragmentSubcomponent extends AndroidInjector<QuranContainerFragment> {

    interface QuranContainerFragmentSubcomponentBuilder extends AndroidInjector.Factory<QuranContainerFragment> {
    }
}
