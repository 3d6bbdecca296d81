package bindings;

import co.rendavo.android.module.forum.ui.details.PostDetailWebFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects PostDetailWebFragment; the component's injector map hands out its Builder under the
 * PostDetailWebFragment key.
 */
public interface PostDetailWebComponent extends AndroidInjector<PostDetailWebFragment> {

    interface Builder extends AndroidInjector.Factory<PostDetailWebFragment> {
        @Override
        PostDetailWebComponent create(PostDetailWebFragment instance);
    }
}
