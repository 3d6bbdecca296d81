/*
 * Dagger members injector for QiblaActivity: each injectMembers call takes a CompassManager from
 * the provider and passes it to the static injectAppGraph, which stores it in the activity's
 * delegate field.
 */
package co.lanrozo.module.qibla.view;

import app.compass.CompassManager;
import dagger.MembersInjector;

public final class QiblaActivityMembersInjector implements MembersInjector<QiblaActivity> {
    private final javax.inject.Provider<CompassManager> appGraphProvider;

    public QiblaActivityMembersInjector(javax.inject.Provider<CompassManager> appGraphProvider) {
        this.appGraphProvider = appGraphProvider;
    }

    @Override
    public void injectMembers(QiblaActivity instance) {
        injectAppGraph(instance, appGraphProvider.get());
    }

    public static void injectAppGraph(QiblaActivity instance, CompassManager appGraph) {
        instance.delegate = appGraph;
    }
}
