/*
 * Declares the injector for CategoryActivity and the factory that builds one for each activity
 * instance.
 */
package app.di.bindings;

import co.rendavo.android.module.discover.category.CategoryActivity;
import dagger.android.AndroidInjector;

public interface CategoryActivitySubcomponent extends AndroidInjector<CategoryActivity> {
	public interface CategoryActivitySubcomponentBuilder extends AndroidInjector.Factory<CategoryActivity> {
	}
}
