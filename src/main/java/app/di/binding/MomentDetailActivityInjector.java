package app.di.binding;

import co.lanrozo.module.momment.detail.MomentDetailActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MomentDetailActivity; the component's injector map hands out its factory under the
 * MomentDetailActivity key.
 */
public interface MomentDetailActivityInjector extends AndroidInjector<MomentDetailActivity> {

    interface Factory extends AndroidInjector.Factory<MomentDetailActivity> {
    }
}
