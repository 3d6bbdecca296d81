package app.di.binding;

import co.lanrozo.module.quran.setting.readmode.MushafViewFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MushafViewFragment; the component's injector map hands out its factory under the
 * MushafViewFragment key.
 */
public interface MushafViewFragmentSubcomponent extends AndroidInjector<MushafViewFragment> {

    interface Builder extends AndroidInjector.Factory<MushafViewFragment> {
    }
}
