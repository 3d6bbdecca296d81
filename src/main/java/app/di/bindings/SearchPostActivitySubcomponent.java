/*
 * Declares a dagger-android injector for SearchPostActivity, with a Builder that creates it per
 * activity.
 */
package app.di.bindings;

import co.rendavo.android.module.forum.ui.search.SearchPostActivity;

import dagger.android.AndroidInjector;

public interface SearchPostActivitySubcomponent extends AndroidInjector<SearchPostActivity> {
  interface Builder extends AndroidInjector.Factory<SearchPostActivity> {
  }
}
