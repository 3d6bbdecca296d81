/*
 * Declares a dagger-android injector for PostDetailWebFragment, with a Builder that creates it for
 * each fragment instance.
 */
package app.di.bindings;

import co.rendavo.android.module.forum.ui.details.PostDetailWebFragment;

import dagger.android.AndroidInjector;

public interface PostDetailWebFragmentSubcomponent extends AndroidInjector<PostDetailWebFragment> {

  interface Builder extends AndroidInjector.Factory<PostDetailWebFragment> {
  }
}
