/*
 * Dagger contract that injects a QuranDataActivity, with a nested factory that creates its
 * injector.
 */
package app.di.binding;

import co.lanrozo.module.quran.detail.ui.QuranDataActivity;
import dagger.android.AndroidInjector;

public interface QuranDataActivitySubcomponent extends AndroidInjector<QuranDataActivity> {

    interface QuranDataActivitySubcomponentBuilder extends AndroidInjector.Factory<QuranDataActivity> {
    }
}
