/*
 * Dagger contract that injects a LiveClosePaymentListFragment, with a nested factory whose create
 * call takes that fragment and returns its injector.
 */
package app.di.binding;

import co.lanrozo.module.live.close.ui.fragment.LiveClosePaymentListFragment;
import dagger.android.AndroidInjector;

public interface LiveClosePaymentListFragmentSubcomponent extends AndroidInjector<LiveClosePaymentListFragment> {

    interface LiveClosePaymentListFragmentSubcomponentBuilder extends AndroidInjector.Factory<LiveClosePaymentListFragment> {
    }
}
