package app.di.binding;

import co.lanrozo.module.bill.ui.PaidSubscriptionMonthlyActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PaidSubscriptionMonthlyActivity; the component's injector map hands out its factory under the
 * PaidSubscriptionMonthlyActivity key.
 */
public interface PaidSubscriptionMonthlyActivityInjector extends AndroidInjector<PaidSubscriptionMonthlyActivity> {

    interface Builder extends AndroidInjector.Factory<PaidSubscriptionMonthlyActivity> {
    }
}
