/*
 * Dagger contract that injects a BlessingCardContainerFragment, with a nested factory whose create
 * call takes that fragment and returns its injector.
 */
package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardContainerFragment;
import dagger.android.AndroidInjector;

public interface BlessingCardContainerFragmentSubcomponent extends AndroidInjector<BlessingCardContainerFragment> {

    interface BlessingCardContainerFragmentSubcomponentBuilder extends AndroidInjector.Factory<BlessingCardContainerFragment> {
    }
}
