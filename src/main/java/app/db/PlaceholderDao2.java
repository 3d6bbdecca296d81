/*
 * Implements PlaceholderDao with no queries and reports no converter classes.
 */
package app.db;

import java.util.Collections;
import java.util.List;

public final class PlaceholderDao2 implements PlaceholderDao {

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
