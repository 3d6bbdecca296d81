package app.di.binding;

import co.lanrozo.module.quran.share.ui.fragment.card.BlessingCardPreviewFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BlessingCardPreviewFragment; the component's injector map hands out its factory under the
 * BlessingCardPreviewFragment key.
 */
public interface BlessingCardPreviewFragmentSubcomponent extends AndroidInjector<BlessingCardPreviewFragment> {

    interface Factory extends AndroidInjector.Factory<BlessingCardPreviewFragment> {
    }
}
