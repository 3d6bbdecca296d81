package co.lanrozo.module.qibla.view;

import app.compass.CompassManager;
import dagger.MembersInjector;

public final class QiblaActivityMembersInjector implements MembersInjector<QiblaActivity> {

    /**
     * Sets the activity's CompassManager field directly; the field must not be private for this to
     * compile.
     */
    public static void injectAppGraph(QiblaActivity instance, CompassManager appGraph) {
        instance.delegate = appGraph;
    }
}
