/*
 * Builds the ImageSource used for Quran page display. It combines a held AppComponentBase instance
 * with two providers: the selected QuranPathProvider and a DisplaySize. get() reads both providers
 * and hands them to module.provideQuranLoader.
 */
package app.di.bindings;

import com.bravevan.quran.model.DisplaySize;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quran.display.ImageSource;
import quran.display.QuranPathProvider;

public final class QuranDisplayFactory implements Factory<ImageSource> {
	/**
	 * This is the module instance whose provideQuranLoader is called, so it must be supplied with
	 * the factory rather than reached statically.
	 */
	private final AppComponentBase module;

	private final javax.inject.Provider<QuranPathProvider> dataProvider;

	private final javax.inject.Provider<DisplaySize> displaySize;

	public QuranDisplayFactory(AppComponentBase module, javax.inject.Provider<QuranPathProvider> dataProvider, javax.inject.Provider<DisplaySize> displaySize) {
		this.module = module;
		this.dataProvider = dataProvider;
		this.displaySize = displaySize;
	}

	@Override
	public ImageSource get() {
		// Both inputs are fetched on each call. A changed display size or data source takes effect
		// on the next get(), because nothing is cached.
		return provideQuranDisplay(module, dataProvider.get(), displaySize.get());
	}

	public static QuranDisplayFactory create(AppComponentBase module, javax.inject.Provider<QuranPathProvider> dataProvider, javax.inject.Provider<DisplaySize> displaySize) {
		return new QuranDisplayFactory(module, dataProvider, displaySize);
	}

	/**
	 * Throws NullPointerException with the message if the loader comes back null.
	 */
	public static ImageSource provideQuranDisplay(AppComponentBase module, QuranPathProvider dataProvider, DisplaySize displaySize) {
		return Preconditions.checkNotNull(module.provideQuranLoader(dataProvider, displaySize), "Cannot return null from a non-@Nullable @Provides method");
	}

}
