package app.di.binding;

import co.lanrozo.module.live.close.ui.fragment.LiveCloseDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects LiveCloseDetailFragment; the component's injector map hands out its factory under the
 * LiveCloseDetailFragment key.
 */
public interface LiveCloseDetailFragmentInjector extends AndroidInjector<LiveCloseDetailFragment> {

    interface Builder extends AndroidInjector.Factory<LiveCloseDetailFragment> {
    }

    interface Factory extends AndroidInjector.Factory<LiveCloseDetailFragment> {
    }
}
