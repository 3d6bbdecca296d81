/*
 * Declares the injector for ListContainerActivity and the nested factory that builds one for each
 * activity instance.
 */
package app.di.bindings;

import co.rendavo.android.module.profile.ui.development.ListContainerActivity;
import dagger.android.AndroidInjector;

public interface ListContainerActivitySubcomponent extends AndroidInjector<ListContainerActivity> {
	public interface ListContainerActivitySubcomponentBuilder extends AndroidInjector.Factory<ListContainerActivity> {
	}

}
