package app.di.binding;

import co.lanrozo.module.quran.setting.QuranSettingFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranSettingFragment; the component's injector map hands out its factory under the
 * QuranSettingFragment key.
 */
public interface QuranSettingFragmentSubcomponent extends AndroidInjector<QuranSettingFragment> {

    interface Builder extends AndroidInjector.Factory<QuranSettingFragment> {
    }
}
