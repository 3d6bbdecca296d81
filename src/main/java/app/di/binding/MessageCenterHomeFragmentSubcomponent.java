/*
 * Dagger contract that injects a MessageCenterHomeFragment, with a nested factory whose create
 * call returns that fragment's injector.
 */
package app.di.binding;

import co.lanrozo.module.messagecenter.ui.MessageCenterHomeFragment;
import dagger.android.AndroidInjector;

public interface MessageCenterHomeFragmentSubcomponent extends AndroidInjector<MessageCenterHomeFragment> {

    interface MessageCenterHomeFragmentSubcomponentBuilder extends AndroidInjector.Factory<MessageCenterHomeFragment> {
    }
}
