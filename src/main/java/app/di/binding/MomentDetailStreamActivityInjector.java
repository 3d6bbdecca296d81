package app.di.binding;

import co.lanrozo.module.momment.detail.MomentDetailStreamActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MomentDetailStreamActivity; the component's injector map hands out its factory under the
 * MomentDetailStreamActivity key.
 */
public interface MomentDetailStreamActivityInjector extends AndroidInjector<MomentDetailStreamActivity> {

    interface Factory extends AndroidInjector.Factory<MomentDetailStreamActivity> {
    }
}
