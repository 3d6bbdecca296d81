/*
 * Supplies the NativeInfo2 binding. get() takes a WebNativeInfoProvider from its provider and
 * returns it through AppModule.provideWebNativeInfo as the interface.
 */
package app.di.bindings;

import co.rendavo.android.module.web.WebNativeInfoProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import di.NativeInfo2;

public final class WebNativeInfoFactory implements Factory<NativeInfo2> {
	private final javax.inject.Provider<WebNativeInfoProvider> providerField;

	public WebNativeInfoFactory(javax.inject.Provider<WebNativeInfoProvider> providerField) {
		this.providerField = providerField;
	}

	@Override
	public NativeInfo2 get() {
		// The provider is queried on each call, and nothing is cached in this factory.
		return provideWebNativeInfo(providerField.get());
	}

	public static WebNativeInfoFactory create(javax.inject.Provider<WebNativeInfoProvider> providerField) {
		return new WebNativeInfoFactory(providerField);
	}

	/**
	 * A null from the module throws NullPointerException with the message.
	 */
	public static NativeInfo2 provideWebNativeInfo(WebNativeInfoProvider provider) {
		return Preconditions.checkNotNull(AppModule.provideWebNativeInfo(provider), "Cannot return null from a non-@Nullable @Provides method");
	}

}
