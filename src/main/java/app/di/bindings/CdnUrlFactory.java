/*
 * Provides the CDN URL string. create() always returns the same dependency-free instance, and
 * get() rereads AppModule.provideCdnUrl each call.
 */
package app.di.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CdnUrlFactory implements Factory<String> {
	private static final CdnUrlFactory instance = new CdnUrlFactory();


	@Override
	public String get() {
		return provideCdnUrl();
	}

	public static CdnUrlFactory create() {
		return instance;
	}

	/**
	 * A null from the module raises NullPointerException with the message.
	 */
	public static String provideCdnUrl() {
		return Preconditions.checkNotNull(AppModule.provideCdnUrl(), "Cannot return null from a non-@Nullable @Provides method");
	}

}
