/*
 * Dagger contract that injects a QuranHomeActivity, with a nested factory that creates its
 * injector.
 */
package app.di.binding;

import co.lanrozo.module.quran.home.ui.QuranHomeActivity;
import dagger.android.AndroidInjector;

public interface QuranHomeActivitySubcomponent extends AndroidInjector<QuranHomeActivity> {

    interface QuranHomeActivitySubcomponentBuilder extends AndroidInjector.Factory<QuranHomeActivity> {
    }
}
