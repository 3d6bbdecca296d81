package app.di.binding;

import co.lanrozo.module.messagecenter.ui.MessageCenterQAActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MessageCenterQAActivity; the component's injector map hands out its factory under the
 * MessageCenterQAActivity key.
 */
public interface MessageCenterQAActivityInjector extends AndroidInjector<MessageCenterQAActivity> {

    interface Builder extends AndroidInjector.Factory<MessageCenterQAActivity> {
    }
}
