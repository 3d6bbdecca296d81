/*
 * Dependency-injection factory whose single shared instance is created lazily through a holder
 * class. Each get call still returns a new SimpleFactoryTarget.
 */
package app.di.factory;

import dagger.internal.Factory;

public final class StatelessFactory implements Factory<SimpleFactoryTarget> {

    public static StatelessFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public SimpleFactoryTarget get() {
        return new SimpleFactoryTarget();
    }

    private static final class InstanceHolder {
        private static final StatelessFactory INSTANCE = new StatelessFactory();

        private InstanceHolder() {
        }
    }
}
