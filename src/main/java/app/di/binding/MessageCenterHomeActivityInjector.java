package app.di.binding;

import co.lanrozo.module.messagecenter.ui.MessageCenterHomeActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MessageCenterHomeActivity; the component's injector map hands out its factory under the
 * MessageCenterHomeActivity key.
 */
public interface MessageCenterHomeActivityInjector extends AndroidInjector<MessageCenterHomeActivity> {

    interface Builder extends AndroidInjector.Factory<MessageCenterHomeActivity> {
    }
}
