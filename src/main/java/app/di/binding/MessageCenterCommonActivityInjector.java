package app.di.binding;

import co.lanrozo.module.messagecenter.ui.MessageCenterCommonActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MessageCenterCommonActivity; the component's injector map hands out its factory under the
 * MessageCenterCommonActivity key.
 */
public interface MessageCenterCommonActivityInjector extends AndroidInjector<MessageCenterCommonActivity> {

    interface Builder extends AndroidInjector.Factory<MessageCenterCommonActivity> {
    }
}
