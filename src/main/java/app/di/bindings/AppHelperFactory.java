/*
 * Supplies the AppSession binding. get() takes the Application from its provider and hands it to
 * AppModule.provideAppHelper, which returns AppSession.getInstance(application).
 */
package app.di.bindings;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import storage.AppSession;

public final class AppHelperFactory implements Factory<AppSession> {
	private final javax.inject.Provider<Application> applicationProvider;

	public AppHelperFactory(javax.inject.Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}

	@Override
	public AppSession get() {
		// Nothing is cached here, so repeated calls query the provider and AppSession.getInstance
		// each time.
		return provideAppHelper(applicationProvider.get());
	}

	public static AppHelperFactory create(javax.inject.Provider<Application> applicationProvider) {
		return new AppHelperFactory(applicationProvider);
	}

	/**
	 * Throws a NullPointerException with the message when getInstance yields null.
	 */
	public static AppSession provideAppHelper(Application application) {
		return Preconditions.checkNotNull(AppModule.provideAppHelper(application), "Cannot return null from a non-@Nullable @Provides method");
	}

}
