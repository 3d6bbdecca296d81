package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BlessingCardFragment; the component's injector map hands out its factory under the
 * BlessingCardFragment key.
 */
public interface BlessingCardFragmentSubcomponent extends AndroidInjector<BlessingCardFragment> {

    interface Factory extends AndroidInjector.Factory<BlessingCardFragment> {
    }
}
