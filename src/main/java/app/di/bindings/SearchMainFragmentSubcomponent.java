/*
 * Dagger Android injector for SearchMainFragment, obtained through the nested Builder, which is an
 * AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.module.search.ui.SearchMainFragment;
import dagger.android.AndroidInjector;

public interface SearchMainFragmentSubcomponent extends AndroidInjector<SearchMainFragment> {
    interface Builder extends AndroidInjector.Factory<SearchMainFragment> {
    }
}
