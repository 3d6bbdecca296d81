/*
 * Supplies the ActivityCallback binding. get() takes a ShareHandler from its provider and returns
 * it through AppModule.provideShareHandler, typed as the callback interface.
 */
package app.di.bindings;

import co.rendavo.android.util.hybrid.ShareHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.listener.ActivityCallback;

public final class ShareHandlerFactory implements Factory<ActivityCallback> {
	private final javax.inject.Provider<ShareHandler> handlerProvider;

	public ShareHandlerFactory(javax.inject.Provider<ShareHandler> handlerProvider) {
		this.handlerProvider = handlerProvider;
	}

	@Override
	public ActivityCallback get() {
		// Every call reaches the provider again, and this class stores no handler.
		return provideShareHandler(handlerProvider.get());
	}

	public static ShareHandlerFactory create(javax.inject.Provider<ShareHandler> handlerProvider) {
		return new ShareHandlerFactory(handlerProvider);
	}

	/**
	 * Throws NullPointerException with the message if the module returns null.
	 */
	public static ActivityCallback provideShareHandler(ShareHandler handler) {
		return Preconditions.checkNotNull(AppModule.provideShareHandler(handler), "Cannot return null from a non-@Nullable @Provides method");
	}

}
