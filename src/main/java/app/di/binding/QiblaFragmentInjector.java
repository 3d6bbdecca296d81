package app.di.binding;

import co.lanrozo.module.qibla.fragment.QiblaFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QiblaFragment; the component's injector map hands out its factory under the
 * QiblaFragment key.
 */
public interface QiblaFragmentInjector extends AndroidInjector<QiblaFragment> {

    interface Builder extends AndroidInjector.Factory<QiblaFragment> {
    }
}
