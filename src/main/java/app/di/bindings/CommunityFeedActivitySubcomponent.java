package app.di.bindings;

import co.rendavo.android.module.forum.ui.CommunityFeedActivity;
import dagger.android.AndroidInjector;

/**
 * Injector for CommunityFeedActivity, created per activity through its Builder.
 */
public interface CommunityFeedActivitySubcomponent extends AndroidInjector<CommunityFeedActivity> {
    interface Builder extends AndroidInjector.Factory<CommunityFeedActivity> {
    }
}
