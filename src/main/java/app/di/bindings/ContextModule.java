package app.di.bindings;

import java.io.File;
import java.util.Collections;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Interceptor;

/**
 * HTTP cache bindings: the okhttp Cache in the given directory, the interceptors that go with it and
 * the one of them the client takes.
 */
public class ContextModule {

	/** 10 MB of responses at most. */
	private static final long CACHE_SIZE = 10L * 1024 * 1024;

	Cache provideCache(File cacheDir) {
		return new Cache(new File(cacheDir, "http"), CACHE_SIZE);
	}

	/**
	 * One network interceptor: a GET response the server sent without Cache-Control may be kept in
	 * the cache for a minute.
	 */
	List<Interceptor> provideList(Cache cache) {
		Interceptor cacheControl = chain -> {
			okhttp3.Response response = chain.proceed(chain.request());
			if (cache == null || !"GET".equals(chain.request().method()) || response.header("Cache-Control") != null) {
				return response;
			}
			return response.newBuilder().header("Cache-Control", "public, max-age=60").build();
		};
		return Collections.singletonList(cacheControl);
	}

	Interceptor provideElement(List<Interceptor> interceptors) {
		return interceptors.get(0);
	}
}
