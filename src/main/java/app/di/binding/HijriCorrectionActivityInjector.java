package app.di.binding;

import co.lanrozo.module.exprayer.ui.HijriCorrectionActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects HijriCorrectionActivity; the component's injector map hands out its factory under the
 * HijriCorrectionActivity key.
 */
public interface HijriCorrectionActivityInjector extends AndroidInjector<HijriCorrectionActivity> {

    interface Builder extends AndroidInjector.Factory<HijriCorrectionActivity> {
    }
}
