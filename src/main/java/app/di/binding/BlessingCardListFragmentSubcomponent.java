package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardListFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BlessingCardListFragment; the component's injector map hands out its factory under the
 * BlessingCardListFragment key.
 */
public interface BlessingCardListFragmentSubcomponent extends AndroidInjector<BlessingCardListFragment> {

    interface Builder extends AndroidInjector.Factory<BlessingCardListFragment> {
    }

    interface Factory extends AndroidInjector.Factory<BlessingCardListFragment> {
    }
}
