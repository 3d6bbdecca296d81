/*
 * Declares the injector for QaInviteUserActivity and the nested factory that builds one per
 * activity.
 */
package app.di.bindings;

import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserActivity;
import dagger.android.AndroidInjector;

public interface QaInviteUserActivitySubcomponent extends AndroidInjector<QaInviteUserActivity> {
	public interface QaInviteUserActivitySubcomponentBuilder extends AndroidInjector.Factory<QaInviteUserActivity> {
	}
}
