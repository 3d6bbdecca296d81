/*
 * Declares a dagger-android injector for VideoUploadActivity, with a Builder that creates it per
 * activity.
 */
package app.di.bindings;

import co.rendavo.android.module.video.VideoUploadActivity;

import dagger.android.AndroidInjector;

public interface VideoUploadActivitySubcomponent extends AndroidInjector<VideoUploadActivity> {
    interface Builder extends AndroidInjector.Factory<VideoUploadActivity> {
    }
}
