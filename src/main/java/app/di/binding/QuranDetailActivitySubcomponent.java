/*
 * Dagger contract that injects a QuranDetailActivity, with a nested factory that creates its
 * injector.
 */
package app.di.binding;

import co.lanrozo.module.quran.detail.ui.QuranDetailActivity;
import dagger.android.AndroidInjector;

public interface QuranDetailActivitySubcomponent extends AndroidInjector<QuranDetailActivity> {

    interface QuranDetailActivitySubcomponentBuilder extends AndroidInjector.Factory<QuranDetailActivity> {
    }
}
