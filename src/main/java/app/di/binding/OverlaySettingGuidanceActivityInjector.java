package app.di.binding;

import co.lanrozo.module.exprayer.ui.OverlaySettingGuidanceActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects OverlaySettingGuidanceActivity; the component's injector map hands out its factory under the
 * OverlaySettingGuidanceActivity key.
 */
public interface OverlaySettingGuidanceActivityInjector extends AndroidInjector<OverlaySettingGuidanceActivity> {

    interface Builder extends AndroidInjector.Factory<OverlaySettingGuidanceActivity> {
    }
}
