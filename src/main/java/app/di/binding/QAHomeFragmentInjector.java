package app.di.binding;

import co.lanrozo.module.homepage.ui.QAHomeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QAHomeFragment; the component's injector map hands out its factory under the
 * QAHomeFragment key.
 */
public interface QAHomeFragmentInjector extends AndroidInjector<QAHomeFragment> {

    interface Builder extends AndroidInjector.Factory<QAHomeFragment> {
    }
}
