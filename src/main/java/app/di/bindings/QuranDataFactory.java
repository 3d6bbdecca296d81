/*
 * Chooses which QuranPathProvider to supply. get() reads a String-keyed map of candidate providers
 * and the current PageChecker, then lets QuranDataSourceResolver.selectDataSource pick one.
 * QuranDetailRepository_Factory and QuranDisplayFactory both take the result as input.
 */
package app.di.bindings;

import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import quran.display.PageChecker;
import quran.display.QuranPathProvider;

public final class QuranDataFactory implements Factory<QuranPathProvider> {
	/**
	 * Both providers are read afresh on every get(), so the choice can follow a changed
	 * PageChecker.
	 */
	private final javax.inject.Provider<Map<String, QuranPathProvider>> providerMap;

	private final javax.inject.Provider<PageChecker> configProvider;

	public QuranDataFactory(javax.inject.Provider<Map<String, QuranPathProvider>> providerMap, javax.inject.Provider<PageChecker> configProvider) {
		this.providerMap = providerMap;
		this.configProvider = configProvider;
	}

	@Override
	public QuranPathProvider get() {
		return provideQuranData(providerMap.get(), configProvider.get());
	}

	public static QuranDataFactory create(javax.inject.Provider<Map<String, QuranPathProvider>> providerMap, javax.inject.Provider<PageChecker> configProvider) {
		return new QuranDataFactory(providerMap, configProvider);
	}

	/**
	 * Throws NullPointerException with the message when the resolver returns null, for example
	 * when no map entry matches. No fallback is applied here.
	 */
	public static QuranPathProvider provideQuranData(Map<String, QuranPathProvider> providerMap, PageChecker configProvider) {
		return Preconditions.checkNotNull(QuranDataSourceResolver.selectDataSource(providerMap, configProvider), "Cannot return null from a non-@Nullable @Provides method");
	}

}
