/*
 * Dagger Factory for the ScreenEvent LifecycleProvider of a PostDetailsActivity. On each get it
 * takes the activity from the held provider and passes it to PostDetailsModule.provideLifecycle,
 * which asks the activity itself.
 */
package app.di.bindings;

import co.rendavo.android.base.lifecycle.ScreenEvent;
import co.rendavo.android.module.forum.ui.details.PostDetailsActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.trello.rxlifecycle2.LifecycleProvider;

public final class PostDetailsLifecycleFactory implements Factory<LifecycleProvider<ScreenEvent>> {
    private final Provider<PostDetailsActivity> provider;

    public PostDetailsLifecycleFactory(Provider<PostDetailsActivity> provider) {
        this.provider = provider;
    }

    public static PostDetailsLifecycleFactory create(Provider<PostDetailsActivity> provider) {
        return new PostDetailsLifecycleFactory(provider);
    }

    /**
     * Usable without a factory instance. If the activity's lifecycleProvider method returns null,
     * checkNotNull throws with the shown message instead of returning null.
     */
    public static LifecycleProvider<ScreenEvent> proxyProvideLifecycle(PostDetailsActivity postDetailsActivity) {
        return Preconditions.checkNotNull(PostDetailsModule.provideLifecycle(postDetailsActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LifecycleProvider<ScreenEvent> get() {
        // No value is cached, so every call repeats the activity lookup; sharing depends only on
        // the provider given to create.
        return proxyProvideLifecycle(this.provider.get());
    }
}
