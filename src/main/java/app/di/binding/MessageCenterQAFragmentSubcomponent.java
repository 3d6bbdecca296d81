package app.di.binding;

import co.lanrozo.module.messagecenter.ui.MessageCenterQAFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MessageCenterQAFragment; the component's injector map hands out its factory under the
 * MessageCenterQAFragment key.
 */
public interface MessageCenterQAFragmentSubcomponent extends AndroidInjector<MessageCenterQAFragment> {

    interface Builder extends AndroidInjector.Factory<MessageCenterQAFragment> {
    }

    interface Factory extends AndroidInjector.Factory<MessageCenterQAFragment> {
    }
}
