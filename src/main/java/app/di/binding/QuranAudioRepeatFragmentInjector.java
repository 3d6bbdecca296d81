package app.di.binding;

import co.lanrozo.module.quran.setting.QuranAudioRepeatFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranAudioRepeatFragment; the component's injector map hands out its factory under the
 * QuranAudioRepeatFragment key.
 */
public interface QuranAudioRepeatFragmentInjector extends AndroidInjector<QuranAudioRepeatFragment> {

    interface Builder extends AndroidInjector.Factory<QuranAudioRepeatFragment> {
    }

    interface Factory extends AndroidInjector.Factory<QuranAudioRepeatFragment> {
    }
}
