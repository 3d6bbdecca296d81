/*
 * Declares the Dagger Android injector for ChooseChannelActivity; the nested Builder is the
 * AndroidInjector.Factory that creates that injector.
 */
package app.di.bindings;

import co.rendavo.android.module.channel.ui.activity.ChooseChannelActivity;
import dagger.android.AndroidInjector;

public interface ChooseChannelActivitySubcomponent extends AndroidInjector<ChooseChannelActivity> {
    interface Builder extends AndroidInjector.Factory<ChooseChannelActivity> {
    }
}
