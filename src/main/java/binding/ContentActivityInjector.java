package binding;

import co.lanrozo.module.content.ContentActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ContentActivity (the community channel tabs); the component's injector map hands out its
 * builder under the ContentActivity key.
 */
public interface ContentActivityInjector extends AndroidInjector<ContentActivity> {

    interface Builder extends AndroidInjector.Factory<ContentActivity> {
    }
}
