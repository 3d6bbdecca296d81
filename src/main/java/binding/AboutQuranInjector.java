package binding;

import co.lanrozo.module.quran.about.AboutQuranActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects AboutQuranActivity; the component's injector map hands out its builder under the
 * AboutQuranActivity key.
 */
public interface AboutQuranInjector extends AndroidInjector<AboutQuranActivity> {

    interface Builder extends AndroidInjector.Factory<AboutQuranActivity> {
    }
}
