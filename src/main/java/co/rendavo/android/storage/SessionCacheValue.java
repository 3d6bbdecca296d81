package co.rendavo.android.storage;

import java.io.Serializable;

/**
 * One entry of AppSession: the stored object (for persisted entries its JSON string), when it
 * expires and the identifier it was stored for. It is Java-serialised into SharedPreferences by
 * SettingsStore, so its fields must stay Serializable.
 */
public class SessionCacheValue implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String key;
    private final Object obj;
    /** Time (System.currentTimeMillis) after which the entry is expired; 0 means never. */
    private final long expireAt;
    private final boolean persistent;
    private final String identifier;

    /**
     * expire is a lifetime in milliseconds counted from now; 0 (or less) keeps the entry until it
     * is replaced or removed.
     */
    public SessionCacheValue(String key, Object obj, long expire, Boolean persistent, String identifier) {
        this.key = key;
        this.obj = obj;
        this.expireAt = expire > 0 ? System.currentTimeMillis() + expire : 0L;
        this.persistent = persistent != null && persistent;
        this.identifier = identifier;
    }

    public String getKey() {
        return key;
    }

    public Object getObj() {
        return obj;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public String getIdentifier() {
        return identifier;
    }

    public boolean isExpired() {
        return expireAt > 0 && System.currentTimeMillis() > expireAt;
    }

    /**
     * An entry stored without an identifier is valid for every reader; one stored with an
     * identifier only for a reader asking with the same identifier.
     */
    public boolean isValid(String matchIdentifier) {
        return identifier == null || identifier.equals(matchIdentifier);
    }
}
