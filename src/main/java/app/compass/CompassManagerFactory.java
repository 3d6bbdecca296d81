package app.compass;

import android.app.Application;

import dagger.internal.d_2;

/**
 * Each get builds a new CompassManager from the injected Application.
 */
public final class CompassManagerFactory implements d_2<CompassManager> {
    private final ui.a_2<Application> applicationProvider;

    public CompassManagerFactory(ui.a_2<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static CompassManagerFactory create(ui.a_2<Application> applicationProvider) {
        return new CompassManagerFactory(applicationProvider);
    }

    @Override
    public CompassManager get() {
        return new CompassManager(applicationProvider.get());
    }
}
