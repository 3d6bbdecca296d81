package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.card.CardBackgroundPagerFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CardBackgroundPagerFragment; the component's injector map hands out its factory under the
 * CardBackgroundPagerFragment key.
 */
public interface CardBackgroundPagerFragmentSubcomponent extends AndroidInjector<CardBackgroundPagerFragment> {

    interface Factory extends AndroidInjector.Factory<CardBackgroundPagerFragment> {
    }
}
