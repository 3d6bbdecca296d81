/*
 * Dagger Android injector for SearchMainActivity, obtained through the nested Builder, which is an
 * AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.module.search.ui.SearchMainActivity;
import dagger.android.AndroidInjector;

public interface SearchMainActivitySubcomponent extends AndroidInjector<SearchMainActivity> {
    interface Builder extends AndroidInjector.Factory<SearchMainActivity> {

    }
}
