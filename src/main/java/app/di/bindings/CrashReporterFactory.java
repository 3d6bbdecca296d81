/*
 * Supplies the ResultCallback binding. get() takes a FirebaseCrashReporter from the injected
 * provider and passes it to AppModule.provideCrashReporter, which returns the same reporter typed
 * as ResultCallback.
 */
package app.di.bindings;

import callback.ResultCallback;
import co.rendavo.android.util.crashreporter.FirebaseCrashReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashReporterFactory implements Factory<ResultCallback> {
	private final javax.inject.Provider<FirebaseCrashReporter> reporterProvider;

	public CrashReporterFactory(javax.inject.Provider<FirebaseCrashReporter> reporterProvider) {
		this.reporterProvider = reporterProvider;
	}

	@Override
	public ResultCallback get() {
		// There is no caching in this class. Whether repeated calls share one reporter depends
		// only on the provider passed in.
		return provideCrashReporter(reporterProvider.get());
	}

	public static CrashReporterFactory create(javax.inject.Provider<FirebaseCrashReporter> reporterProvider) {
		return new CrashReporterFactory(reporterProvider);
	}

	/**
	 * Throws NullPointerException with the message if the module yields null, so a missing
	 * reporter fails at injection time.
	 */
	public static ResultCallback provideCrashReporter(FirebaseCrashReporter reporter) {
		return Preconditions.checkNotNull(AppModule.provideCrashReporter(reporter), "Cannot return null from a non-@Nullable @Provides method");
	}

}
