/*
 * Dagger Android injector for CommunitiesActivity, obtained through the nested Builder, which is
 * an AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.module.forum.ui.community.CommunitiesActivity;
import dagger.android.AndroidInjector;

public interface CommunitiesActivitySubcomponent extends AndroidInjector<CommunitiesActivity> {
    interface Builder extends AndroidInjector.Factory<CommunitiesActivity> {
    }
}
