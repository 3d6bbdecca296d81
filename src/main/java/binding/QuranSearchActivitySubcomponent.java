package binding;

import co.lanrozo.module.quran.search.ui.QuranSearchActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects QuranSearchActivity; the component's injector map hands out its builder under the
 * QuranSearchActivity key.
 */
public interface QuranSearchActivitySubcomponent extends AndroidInjector<QuranSearchActivity> {

    interface Builder extends AndroidInjector.Factory<QuranSearchActivity> {
    }
}
