package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardFontFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BlessingCardFontFragment; the component's injector map hands out its factory under the
 * BlessingCardFontFragment key.
 */
public interface BlessingCardFontFragmentSubcomponent extends AndroidInjector<BlessingCardFontFragment> {

    interface Factory extends AndroidInjector.Factory<BlessingCardFontFragment> {
    }
}
