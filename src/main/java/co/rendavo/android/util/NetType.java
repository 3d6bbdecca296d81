package co.rendavo.android.util;

/**
 * The kind of the active connection as NetworkUtils2 resolves it (LTE counts as T3G there);
 * {@link #getValue()} is its name as logged.
 */
public enum NetType {
    NONE("none"), T2G("2g"), T3G("3g"), WIFI("wifi");

    private final String value;

    NetType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
