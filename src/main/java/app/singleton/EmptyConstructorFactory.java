/*
 * Dagger factory shared as one static INSTANCE; every get() constructs a new SubscriptionPrefs
 * with no arguments.
 */
package app.singleton;

import dagger.internal.Factory;

public final class EmptyConstructorFactory implements Factory<SubscriptionPrefs>
{
    private static final EmptyConstructorFactory INSTANCE;
    
    static {
        INSTANCE = new EmptyConstructorFactory();
    }
    
    public static EmptyConstructorFactory getInstance() {
        return INSTANCE;
    }
    
    @Override
    public SubscriptionPrefs get() {
        return new SubscriptionPrefs();
    }
}
