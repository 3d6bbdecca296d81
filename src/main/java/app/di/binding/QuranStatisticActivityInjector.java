package app.di.binding;

import co.lanrozo.module.homepage.ui.quranstatistic.QuranStatisticActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranStatisticActivity; the component's injector map hands out its factory under the
 * QuranStatisticActivity key.
 */
public interface QuranStatisticActivityInjector extends AndroidInjector<QuranStatisticActivity> {

    interface Builder extends AndroidInjector.Factory<QuranStatisticActivity> {
    }
}
