package app.di.binding;

import co.lanrozo.module.homepage.recommendsocial.ui.RecommendSocialActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RecommendSocialActivity; the component's injector map hands out its factory under the
 * RecommendSocialActivity key.
 */
public interface RecommendSocialActivityInjector extends AndroidInjector<RecommendSocialActivity> {

    interface Builder extends AndroidInjector.Factory<RecommendSocialActivity> {
    }
}
