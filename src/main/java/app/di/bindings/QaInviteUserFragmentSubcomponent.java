/*
 * Declares the injector for QaInviteUserFragment and the factory dagger.android uses per fragment.
 */
package app.di.bindings;

import co.rendavo.android.module.forum.ui.qa.inviteUser.QaInviteUserFragment;
import dagger.android.AndroidInjector;

public interface QaInviteUserFragmentSubcomponent extends AndroidInjector<QaInviteUserFragment> {
	public interface QaInviteUserFragmentSubcomponentBuilder extends AndroidInjector.Factory<QaInviteUserFragment> {
	}

}
