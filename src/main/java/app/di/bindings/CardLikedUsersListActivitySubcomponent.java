/*
 * Declares the injector for CardLikedUsersListActivity, plus the nested factory dagger.android
 * calls to create it per activity.
 */
package app.di.bindings;

import co.rendavo.android.module.like.CardLikedUsersListActivity;
import dagger.android.AndroidInjector;

public interface CardLikedUsersListActivitySubcomponent extends AndroidInjector<CardLikedUsersListActivity> {
	public interface CardLikedUsersListActivitySubcomponentBuilder extends AndroidInjector.Factory<CardLikedUsersListActivity> {
	}
}
