package app.di.binding;

import co.lanrozo.module.bill.ui.PaidSubscriptionActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PaidSubscriptionActivity; the component's injector map hands out its factory under the
 * PaidSubscriptionActivity key.
 */
public interface PaidSubscriptionActivityInjector extends AndroidInjector<PaidSubscriptionActivity> {

    interface Builder extends AndroidInjector.Factory<PaidSubscriptionActivity> {
    }
}
