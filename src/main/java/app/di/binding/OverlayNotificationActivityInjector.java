package app.di.binding;

import co.lanrozo.module.exprayer.ui.OverlayNotificationActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects OverlayNotificationActivity; the component's injector map hands out its factory under the
 * OverlayNotificationActivity key.
 */
public interface OverlayNotificationActivityInjector extends AndroidInjector<OverlayNotificationActivity> {

    interface Builder extends AndroidInjector.Factory<OverlayNotificationActivity> {
    }
}
