/*
 * Tests raw collections for being null or empty; isEmpty runs the same check, so it also returns
 * true for null.
 */
package co.rendavo.android.util;

import java.util.Collection;

public class CollectionUtils {

	public static boolean isNullOrEmpty(Collection sourceCollection) {
		return (sourceCollection == null) || sourceCollection.isEmpty();
	}

	public static boolean isEmpty(Collection sourceCollection) {
		return isNullOrEmpty(sourceCollection);
	}
}
