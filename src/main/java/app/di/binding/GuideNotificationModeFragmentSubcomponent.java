package app.di.binding;

import co.lanrozo.module.exprayer.ui.GuideNotificationModeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects GuideNotificationModeFragment; the component's injector map hands out its factory under the
 * GuideNotificationModeFragment key.
 */
public interface GuideNotificationModeFragmentSubcomponent extends AndroidInjector<GuideNotificationModeFragment> {

    interface Builder extends AndroidInjector.Factory<GuideNotificationModeFragment> {
    }
}
