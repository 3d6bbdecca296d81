/*
 * Declares the Dagger Android injector for CommentDetailActivity; the nested Builder is the
 * AndroidInjector.Factory that creates the injector.
 */
package app.di.bindings;

import co.rendavo.android.module.forum.ui.comments.CommentDetailActivity;
import dagger.android.AndroidInjector;

public interface CommentDetailActivitySubcomponent extends AndroidInjector<CommentDetailActivity> {
    interface Builder extends AndroidInjector.Factory<CommentDetailActivity> {
    }
}
