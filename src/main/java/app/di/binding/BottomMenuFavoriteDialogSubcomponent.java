/*
 * Dagger contract that injects a BottomMenuFavoriteDialog, with a nested factory that creates its
 * injector per instance.
 */
package app.di.binding;

import co.lanrozo.module.homepage.BottomMenuFavoriteDialog;
import dagger.android.AndroidInjector;

public interface BottomMenuFavoriteDialogSubcomponent extends AndroidInjector<BottomMenuFavoriteDialog> {

    interface BottomMenuFavoriteDialogSubcomponentBuilder extends AndroidInjector.Factory<BottomMenuFavoriteDialog> {
    }
}
