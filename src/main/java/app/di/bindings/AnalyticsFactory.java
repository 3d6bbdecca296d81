/*
 * Supplies the AnalyticsTracker binding. get() pulls an OracleAnalytics from the injected provider
 * and passes it to AppModule.provideAnalytics, which returns that same object typed as the tracker
 * interface.
 */
package app.di.bindings;

import app.analytics2.AnalyticsTracker;
import co.rendavo.android.analytics.OracleAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory implements Factory<AnalyticsTracker> {
	private final javax.inject.Provider<OracleAnalytics> analyticsProvider;

	public AnalyticsFactory(javax.inject.Provider<OracleAnalytics> analyticsProvider) {
		this.analyticsProvider = analyticsProvider;
	}

	@Override
	public AnalyticsTracker get() {
		// Nothing is cached, so each call asks the provider again and reruns the module method.
		return provideAnalytics(analyticsProvider.get());
	}

	public static AnalyticsFactory create(javax.inject.Provider<OracleAnalytics> analyticsProvider) {
		return new AnalyticsFactory(analyticsProvider);
	}

	/**
	 * Usable without a factory instance. If the module returns null, Preconditions.checkNotNull
	 * throws a NullPointerException carrying the message.
	 */
	public static AnalyticsTracker provideAnalytics(OracleAnalytics analytics) {
		return Preconditions.checkNotNull(AppModule.provideAnalytics(analytics), "Cannot return null from a non-@Nullable @Provides method");
	}

}
