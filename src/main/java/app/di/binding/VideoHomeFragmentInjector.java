package app.di.binding;

import co.lanrozo.module.homepage.ui.VideoHomeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects VideoHomeFragment; the component's injector map hands out its factory under the
 * VideoHomeFragment key.
 */
public interface VideoHomeFragmentInjector extends AndroidInjector<VideoHomeFragment> {

    interface Builder extends AndroidInjector.Factory<VideoHomeFragment> {
    }
}
