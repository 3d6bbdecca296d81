/*
 * Returns a VarargsHolder's stored array and throws NullPointerException if that array is null. An
 * empty array passes the check.
 */
package app.di.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VarargsFactory {

	public static Integer[] provideValues(VarargsHolder holder) {
		return Preconditions.checkNotNull(holder.getValues(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
