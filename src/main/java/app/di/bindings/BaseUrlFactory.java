/*
 * Provides the base URL string. The factory has no dependencies, so create() returns one shared
 * instance, and get() rereads AppModule.provideBaseUrl on every call.
 */
package app.di.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory<String> {
	private static final BaseUrlFactory instance = new BaseUrlFactory();


	@Override
	public String get() {
		return provideBaseUrl();
	}

	public static BaseUrlFactory create() {
		return instance;
	}

	/**
	 * Throws NullPointerException if the module ever returns null.
	 */
	public static String provideBaseUrl() {
		return Preconditions.checkNotNull(AppModule.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
	}

}
