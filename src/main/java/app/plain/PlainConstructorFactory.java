/*
 * Dagger factory shared as one static instance; each get() returns a new QuranPrefs built with no
 * arguments.
 */
package app.plain;

import dagger.internal.Factory;

public final class PlainConstructorFactory implements Factory<QuranPrefs>
{
    private static final PlainConstructorFactory INSTANCE;
    
    static {
        INSTANCE = new PlainConstructorFactory();
    }
    
    public static PlainConstructorFactory getInstance() {
        return INSTANCE;
    }
    
    @Override
    public QuranPrefs get() {
        return new QuranPrefs();
    }
}
