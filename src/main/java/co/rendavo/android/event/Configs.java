/*
 * Declares two serializable event types with no fields, one for a language change and one for a
 * remote configuration change, grouped inside an abstract holder class.
 */
package co.rendavo.android.event;

import java.io.Serializable;

/**
 * Configs-related event.
 */

public abstract class Configs {
    public static class LanguageChanged implements Serializable {
        private static final long serialVersionUID = 8905494316039498410L;
    }

    public static class RemoteConfigChanged implements Serializable {
        private static final long serialVersionUID = 5429160476059725194L;
    }
}
