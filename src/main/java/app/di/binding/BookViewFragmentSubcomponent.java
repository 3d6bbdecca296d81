/*
 * Dagger contract that injects a BookViewFragment, with a nested factory that creates its
 * injector.
 */
package app.di.binding;

import co.lanrozo.module.quran.setting.readmode.BookViewFragment;
import dagger.android.AndroidInjector;

public interface BookViewFragmentSubcomponent extends AndroidInjector<BookViewFragment> {

    interface BookViewFragmentSubcomponentBuilder extends AndroidInjector.Factory<BookViewFragment> {
    }
}
