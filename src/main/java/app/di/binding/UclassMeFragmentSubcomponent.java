/*
 * Dagger contract that injects a UclassMeFragment, with a nested factory that creates its
 * injector.
 */
package app.di.binding;

import co.lanrozo.module.uclass.me.UclassMeFragment;
import dagger.android.AndroidInjector;

public interface UclassMeFragmentSubcomponent extends AndroidInjector<UclassMeFragment> {

    interface UclassMeFragmentSubcomponentBuilder extends AndroidInjector.Factory<UclassMeFragment> {
    }
}
