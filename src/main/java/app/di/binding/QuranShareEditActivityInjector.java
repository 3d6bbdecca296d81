package app.di.binding;

import co.lanrozo.module.quran.share.QuranShareEditActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranShareEditActivity; the component's injector map hands out its factory under the
 * QuranShareEditActivity key.
 */
public interface QuranShareEditActivityInjector extends AndroidInjector<QuranShareEditActivity> {

    interface Factory extends AndroidInjector.Factory<QuranShareEditActivity> {
    }
}
