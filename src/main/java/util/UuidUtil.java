/*
 * Returns a random version 4 UUID in its hyphenated string form, upper-cased.
 */
package util;

import java.util.UUID;

public class UuidUtil {
    public static final String randomUpperUuid() {
        return UUID.randomUUID().toString().toUpperCase();
    }
}
