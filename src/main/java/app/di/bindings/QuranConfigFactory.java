/*
 * Supplies the PageChecker by calling provideQuranPreferences on a held AppComponentBase instance.
 * No provider is involved, so get() just reruns that instance method. A null result is rejected
 * with NullPointerException.
 */
package app.di.bindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quran.display.PageChecker;

public final class QuranConfigFactory implements Factory<PageChecker> {
	private final AppComponentBase module;

	public QuranConfigFactory(AppComponentBase module) {
		this.module = module;
	}

	@Override
	public PageChecker get() {
		return provideQuranConfig(module);
	}

	public static QuranConfigFactory create(AppComponentBase module) {
		return new QuranConfigFactory(module);
	}

	public static PageChecker provideQuranConfig(AppComponentBase module) {
		return Preconditions.checkNotNull(module.provideQuranPreferences(), "Cannot return null from a non-@Nullable @Provides method");
	}

}
