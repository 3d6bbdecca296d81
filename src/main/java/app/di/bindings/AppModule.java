/*
 * Holds the static binding methods that the factories in this package call. Five of them return
 * their argument unchanged under an interface type. provideAppHelper goes through
 * AppSession.getInstance, and the two URL methods return fixed strings. The class keeps no state.
 */
package app.di.bindings;

import android.app.Application;

import app.analytics2.AnalyticsTracker;
import callback.ResultCallback;
import co.rendavo.android.analytics.OracleAnalytics;
import co.rendavo.android.module.web.WebNativeInfoProvider;
import co.rendavo.android.util.crashreporter.FirebaseCrashReporter;
import co.rendavo.android.util.hybrid.ShareHandler;
import app.listener.ActivityCallback;
import app.navigation2.NavigationHandler;
import app.navigation.MainNavigator;
import storage.AppSession;
import di.NativeInfo2;

/**
 * Application helper objects.
 */
public abstract class AppModule {
	/**
	 * Whatever AppSession.getInstance returns for this Application is used as is, and
	 * AppHelperFactory rejects a null.
	 */
	static AppSession provideAppHelper(Application application) {
		return AppSession.getInstance(application);
	}

	static ActivityCallback provideShareHandler(ShareHandler shareHandler) {
		return shareHandler;
	}

	/**
	 * Works only because OracleAnalytics is assignable to AnalyticsTracker. Changing either type's
	 * hierarchy breaks this method and AnalyticsFactory.
	 */
	static AnalyticsTracker provideAnalytics(OracleAnalytics oracleAnalytics) {
		return oracleAnalytics;
	}

	static NativeInfo2 provideWebNativeInfo(WebNativeInfoProvider webNativeInfoProvider) {
		return webNativeInfoProvider;
	}

	static NavigationHandler provideRequestHandler(MainNavigator mainNavigator) {
		return mainNavigator;
	}

	static ResultCallback provideCrashReporter(FirebaseCrashReporter crashReporter) {
		return crashReporter;
	}

	/**
	 * The base and CDN addresses are literals, so changing a host means editing these two methods.
	 * BaseUrlFactory and CdnUrlFactory reread them on every get().
	 */
	static String provideBaseUrl() {
		return "https://www.app.example/";
	}

	static String provideCdnUrl() {
		return "https://cdn.app.example/";
	}
}
