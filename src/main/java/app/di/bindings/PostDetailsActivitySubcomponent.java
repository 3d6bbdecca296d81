/*
 * Declares the injector for PostDetailsActivity and the factory dagger.android calls to create it
 * per activity.
 */
package app.di.bindings;

import co.rendavo.android.module.forum.ui.details.PostDetailsActivity;
import dagger.android.AndroidInjector;

public interface PostDetailsActivitySubcomponent extends AndroidInjector<PostDetailsActivity> {
	public interface PostDetailsActivitySubcomponentBuilder extends AndroidInjector.Factory<PostDetailsActivity> {
	}
}
