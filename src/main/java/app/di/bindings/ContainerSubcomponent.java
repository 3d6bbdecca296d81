/*
 * Declares a dagger-android injector for PostCommentsFragment, with a Builder that creates it per
 * instance.
 */
package app.di.bindings;

import dagger.android.AndroidInjector;

import postdetail.PostCommentsFragment;

public interface ContainerSubcomponent extends AndroidInjector<PostCommentsFragment> {

  interface Builder extends AndroidInjector.Factory<PostCommentsFragment> {
  }
}
