/*
 * Dagger factory that builds a CardRepo from a remote config, an API factory and a card DAO, each
 * drawn from its own Provider. get() asks all three providers on every call and passes the results
 * to newInstance, which calls the CardRepo constructor, so each call returns a new CardRepo.
 */
package co.rendavo.android.module.home.data;

import app.http.ApiFactory;

import co.rendavo.android.util.RemoteConfig;

import dagger.internal.Factory;

import app.db.CardDao;

import javax.inject.Provider;

public final class CardRepo_Factory implements Factory<CardRepo> {
	private final Provider<RemoteConfig> remoteConfigProvider;

	private final Provider<ApiFactory> apiFactoryProvider;

	private final Provider<CardDao> cardEntityDaoProvider;

	public CardRepo_Factory(Provider<RemoteConfig> remoteConfigProvider,
			Provider<ApiFactory> apiFactoryProvider, Provider<CardDao> cardEntityDaoProvider) {
		this.remoteConfigProvider = remoteConfigProvider;
		this.apiFactoryProvider = apiFactoryProvider;
		this.cardEntityDaoProvider = cardEntityDaoProvider;
	}

	@Override
	public CardRepo get() {
		// The providers are read in constructor-argument order: remote config, then API factory,
		// then DAO.
		return newInstance(remoteConfigProvider.get(), apiFactoryProvider.get(), cardEntityDaoProvider.get());
	}

	public static CardRepo_Factory create(Provider<RemoteConfig> remoteConfigProvider,
			Provider<ApiFactory> apiFactoryProvider, Provider<CardDao> cardEntityDaoProvider) {
		return new CardRepo_Factory(remoteConfigProvider, apiFactoryProvider, cardEntityDaoProvider);
	}

	/**
	 * Builds a CardRepo directly from already-resolved dependencies, without touching any
	 * Provider.
	 */
	public static CardRepo newInstance(RemoteConfig remoteConfig, ApiFactory apiFactory, CardDao cardEntityDao) {
		return new CardRepo(remoteConfig, apiFactory, cardEntityDao);
	}
}
