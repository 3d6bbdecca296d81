/*
 * Dagger Android injector for NewMusicService; the nested Builder is its AndroidInjector.Factory.
 */
package app.di.bindings;

import co.rendavo.android.player.NewMusicService;
import dagger.android.AndroidInjector;

public interface NewMusicServiceSubcomponent  extends AndroidInjector<NewMusicService> {
    interface Builder extends AndroidInjector.Factory<NewMusicService> {
    }
}
