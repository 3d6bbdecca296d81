/*
 * Declares the injector for ImageUploadWebActivity, with the factory that creates one for each
 * activity instance.
 */
package app.di.bindings;

import co.rendavo.android.module.web.editor.ImageUploadWebActivity;
import dagger.android.AndroidInjector;

public interface ImageUploadWebActivitySubcomponent extends AndroidInjector<ImageUploadWebActivity> {
	public interface ImageUploadWebActivitySubcomponentBuilder extends AndroidInjector.Factory<ImageUploadWebActivity> {
	}
}
