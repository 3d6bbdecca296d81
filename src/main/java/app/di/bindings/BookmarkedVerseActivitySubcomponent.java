/*
 * Declares the injector for BookmarkedVerseActivity, with the factory dagger.android uses to
 * produce one per activity.
 */
package app.di.bindings;

import co.rendavo.android.module.quran.activity.BookmarkedVerseActivity;
import dagger.android.AndroidInjector;

public interface BookmarkedVerseActivitySubcomponent extends AndroidInjector<BookmarkedVerseActivity> {
    public interface BookmarkedVerseActivitySubcomponentBuilder extends AndroidInjector.Factory<BookmarkedVerseActivity> {
    }
}
