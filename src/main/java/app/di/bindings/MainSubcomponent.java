/*
 * Dagger Android injector for CreatePostActivity, created through its nested Builder factory.
 */
package app.di.bindings;

import dagger.android.AndroidInjector;
import app.forum.post.CreatePostActivity;

public interface MainSubcomponent extends AndroidInjector<CreatePostActivity> {
    interface Builder extends AndroidInjector.Factory<CreatePostActivity> {
    }
}
