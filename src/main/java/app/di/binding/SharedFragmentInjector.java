package app.di.binding;

import app.update.UpdateDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects UpdateDialogFragment; the component's injector map hands out its factory under the
 * UpdateDialogFragment key.
 */
public interface SharedFragmentInjector extends AndroidInjector<UpdateDialogFragment> {

    interface Builder extends AndroidInjector.Factory<UpdateDialogFragment> {
    }
}
