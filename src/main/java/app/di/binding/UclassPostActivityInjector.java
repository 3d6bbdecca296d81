package app.di.binding;

import co.lanrozo.module.uclass.post.UclassPostActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects UclassPostActivity (a course's post board); the component's injector map hands out its
 * builder under the UclassPostActivity key.
 */
public interface UclassPostActivityInjector extends AndroidInjector<UclassPostActivity> {

    interface Builder extends AndroidInjector.Factory<UclassPostActivity> {
    }
}
