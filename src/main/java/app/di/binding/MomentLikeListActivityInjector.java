package app.di.binding;

import co.lanrozo.module.momment.detail.MomentLikeListActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MomentLikeListActivity; the component's injector map hands out its factory under the
 * MomentLikeListActivity key.
 */
public interface MomentLikeListActivityInjector extends AndroidInjector<MomentLikeListActivity> {

    interface Builder extends AndroidInjector.Factory<MomentLikeListActivity> {
    }
}
