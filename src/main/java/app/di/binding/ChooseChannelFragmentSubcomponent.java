/*
 * Dagger contract that injects a ChooseChannelFragment, with a nested factory that creates its
 * injector per instance.
 */
package app.di.binding;

import co.rendavo.android.module.channel.ui.fragment.ChooseChannelFragment;
import dagger.android.AndroidInjector;

public interface ChooseChannelFragmentSubcomponent extends AndroidInjector<ChooseChannelFragment> {

    interface ChooseChannelFragmentSubcomponentBuilder extends AndroidInjector.Factory<ChooseChannelFragment> {
    }
}
