package app.di.binding;

import co.lanrozo.module.quran.detail.ui.MushafPagerFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MushafPagerFragment; the component's injector map hands out its factory under the
 * MushafPagerFragment key.
 */
public interface MushafPagerFragmentSubcomponent extends AndroidInjector<MushafPagerFragment> {

    interface Builder extends AndroidInjector.Factory<MushafPagerFragment> {
    }
}
