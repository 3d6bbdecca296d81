/*
 * Dagger Android injector for ChatTestActivity, with a nested Builder acting as its injector
 * factory.
 */
package app.di.bindings;

import co.rendavo.android.module.chat.ChatTestActivity;
import dagger.android.AndroidInjector;

public interface ChatTestActivitySubcomponent extends AndroidInjector<ChatTestActivity> {
    interface Builder extends AndroidInjector.Factory<ChatTestActivity> {
    }
}
