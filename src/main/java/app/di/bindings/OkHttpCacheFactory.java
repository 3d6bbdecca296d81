/*
 * Wraps an instance method of ContextModule rather than a static one, so the factory keeps the
 * module object alongside a Provider<File> for the cache directory. Each get() reads the directory
 * and asks the module for a new Cache.
 */
package app.di.bindings;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the okhttp3.Cache through ContextModule from a cache directory File.
 */
public final class OkHttpCacheFactory implements Factory<okhttp3.Cache> {
	/**
	 * This is the module instance whose provideCache is invoked, and it must be non-null for get()
	 * to work.
	 */
	private final ContextModule module;

	private final javax.inject.Provider<File> cacheDirProvider;

	public OkHttpCacheFactory(ContextModule module, javax.inject.Provider<File> cacheDirProvider) {
		this.module = module;
		this.cacheDirProvider = cacheDirProvider;
	}

	@Override
	public okhttp3.Cache get() {
		// No Cache is stored here, so every get() calls provideCache afresh. Single use depends on
		// how the component scopes this binding.
		return provideCache(module, cacheDirProvider.get());
	}

	public static OkHttpCacheFactory create(ContextModule module, javax.inject.Provider<File> cacheDirProvider) {
		return new OkHttpCacheFactory(module, cacheDirProvider);
	}

	/**
	 * Throws NullPointerException with the message when the module returns null.
	 */
	public static okhttp3.Cache provideCache(ContextModule module, File file) {
		return Preconditions.checkNotNull(module.provideCache(file), "Cannot return null from a non-@Nullable @Provides method");
	}

}
