/*
 * Dagger contract that injects a UserListDialogFragment, with a nested factory that creates its
 * injector per instance.
 */
package app.di.binding;

import co.lanrozo.module.comment.UserListDialogFragment;
import dagger.android.AndroidInjector;

public interface UserListDialogFragmentSubcomponent extends AndroidInjector<UserListDialogFragment> {

    interface UserListDialogFragmentSubcomponentBuilder extends AndroidInjector.Factory<UserListDialogFragment> {
    }
}
