package app.di.binding;

import co.lanrozo.module.quran.setting.readmode.QuranReadModeActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranReadModeActivity; the component's injector map hands out its factory under the
 * QuranReadModeActivity key.
 */
public interface QuranReadModeActivitySubcomponent extends AndroidInjector<QuranReadModeActivity> {

    interface Builder extends AndroidInjector.Factory<QuranReadModeActivity> {
    }

    interface Factory extends AndroidInjector.Factory<QuranReadModeActivity> {
    }
}
