/*
 * Declares the Dagger Android injector for RepliesListDialogFragment; the nested Builder is its
 * AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.module.forum.ui.comments.RepliesListDialogFragment;
import dagger.android.AndroidInjector;

public interface RepliesListDialogFragmentSubcomponent extends AndroidInjector<RepliesListDialogFragment> {
    interface Builder extends AndroidInjector.Factory<RepliesListDialogFragment> {
    }
}
