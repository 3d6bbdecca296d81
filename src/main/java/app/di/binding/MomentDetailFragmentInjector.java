package app.di.binding;

import co.lanrozo.module.momment.detail.MomentDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MomentDetailFragment; the component's injector map hands out its factory under the
 * MomentDetailFragment key.
 */
public interface MomentDetailFragmentInjector extends AndroidInjector<MomentDetailFragment> {

    interface Builder extends AndroidInjector.Factory<MomentDetailFragment> {
    }
}
