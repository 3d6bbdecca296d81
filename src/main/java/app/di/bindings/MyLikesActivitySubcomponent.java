/*
 * Dagger Android injector for MyLikesActivity; the nested Builder is its AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.module.like.MyLikesActivity;
import dagger.android.AndroidInjector;

public interface MyLikesActivitySubcomponent extends AndroidInjector<MyLikesActivity> {
    interface Builder extends AndroidInjector.Factory<MyLikesActivity> {
    }
}
