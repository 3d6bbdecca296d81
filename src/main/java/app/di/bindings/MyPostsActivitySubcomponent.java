package app.di.bindings;

import co.rendavo.android.module.forum.ui.MyPostsActivity;
import dagger.android.AndroidInjector;

/**
 * Injector for MyPostsActivity, created per activity through its Builder.
 */
public interface MyPostsActivitySubcomponent extends AndroidInjector<MyPostsActivity> {
    interface Builder extends AndroidInjector.Factory<MyPostsActivity> {
    }
}
