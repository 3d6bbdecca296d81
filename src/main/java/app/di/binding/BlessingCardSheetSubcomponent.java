package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardSheet;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BlessingCardSheet; the component's injector map hands out its factory under the
 * BlessingCardSheet key.
 */
public interface BlessingCardSheetSubcomponent extends AndroidInjector<BlessingCardSheet> {

    interface Factory extends AndroidInjector.Factory<BlessingCardSheet> {
    }
}
