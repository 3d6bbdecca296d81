package app.di.binding;

import co.lanrozo.module.quran.setting.readmode.ListViewFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ListViewFragment; the component's injector map hands out its factory under the
 * ListViewFragment key.
 */
public interface ListViewFragmentSubcomponent extends AndroidInjector<ListViewFragment> {

    interface Builder extends AndroidInjector.Factory<ListViewFragment> {
    }
}
