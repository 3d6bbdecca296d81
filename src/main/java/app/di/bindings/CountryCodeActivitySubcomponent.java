/*
 * Dagger Android injector for CountryCodeActivity, obtained through the nested Builder, which is
 * an AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.module.country.ui.activity.CountryCodeActivity;
import dagger.android.AndroidInjector;

public interface CountryCodeActivitySubcomponent extends AndroidInjector<CountryCodeActivity> {
    interface Builder extends AndroidInjector.Factory<CountryCodeActivity> {
    }
}
