/*
 * Dagger Android injector for SimpleWebviewActivity, obtained through the nested Builder, which is
 * an AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.module.web.SimpleWebviewActivity;
import dagger.android.AndroidInjector;

public interface SimpleWebviewActivitySubcomponent extends AndroidInjector<SimpleWebviewActivity> {
    interface Builder extends AndroidInjector.Factory<SimpleWebviewActivity> {
    }
}
