package app.di.binding;

import co.lanrozo.module.quran.setting.QuranReciterAndRepeatActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranReciterAndRepeatActivity; the component's injector map hands out its factory under the
 * QuranReciterAndRepeatActivity key.
 */
public interface QuranReciterAndRepeatActivityInjector extends AndroidInjector<QuranReciterAndRepeatActivity> {

    interface Builder extends AndroidInjector.Factory<QuranReciterAndRepeatActivity> {
    }
}
