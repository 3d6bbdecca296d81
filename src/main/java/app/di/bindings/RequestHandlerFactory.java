/*
 * Supplies the NavigationHandler binding. get() takes a MainNavigator from its provider and
 * returns it through AppModule.provideRequestHandler as the handler interface.
 */
package app.di.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.navigation2.NavigationHandler;
import app.navigation.MainNavigator;

public final class RequestHandlerFactory implements Factory<NavigationHandler> {
	private final javax.inject.Provider<MainNavigator> handlerProvider;

	public RequestHandlerFactory(javax.inject.Provider<MainNavigator> handlerProvider) {
		this.handlerProvider = handlerProvider;
	}

	@Override
	public NavigationHandler get() {
		// There is no caching; sharing one navigator across callers depends on the provider given
		// to the constructor.
		return provideRequestHandler(handlerProvider.get());
	}

	public static RequestHandlerFactory create(javax.inject.Provider<MainNavigator> handlerProvider) {
		return new RequestHandlerFactory(handlerProvider);
	}

	/**
	 * A null navigator from the module throws NullPointerException with the message.
	 */
	public static NavigationHandler provideRequestHandler(MainNavigator mainNavigator) {
		return Preconditions.checkNotNull(AppModule.provideRequestHandler(mainNavigator), "Cannot return null from a non-@Nullable @Provides method");
	}

}
