package app.di.binding;

import co.lanrozo.module.homepage.ui.image.ImageHomeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ImageHomeFragment; the component's injector map hands out its factory under the
 * ImageHomeFragment key.
 */
public interface ImageHomeFragmentSubcomponent extends AndroidInjector<ImageHomeFragment> {

    interface Factory extends AndroidInjector.Factory<ImageHomeFragment> {
    }
}
