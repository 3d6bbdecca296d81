/*
 * Dagger Android injector for MusicService, produced by its nested Builder factory.
 */
package app.di.bindings;

import co.rendavo.android.player.MusicService;
import dagger.android.AndroidInjector;

public interface MusicServiceSubcomponent extends AndroidInjector<MusicService> {
    interface Builder extends AndroidInjector.Factory<MusicService> {
    }
}
