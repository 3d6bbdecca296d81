/*
 * Builds a MessageCenterDataSource from an AppSession and an ApiFactory, resolving both Providers
 * on each get call. The field messageRepoProvider holds the AppSession Provider and
 * localStoreProvider holds the ApiFactory one.
 */
package co.lanrozo.module.messagecenter.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import javax.inject.Provider;

public final class MessageCenterDataSourceFactory implements Factory<MessageCenterDataSource> {
  private final Provider<AppSession> messageRepoProvider;

  private final Provider<ApiFactory> localStoreProvider;

  public MessageCenterDataSourceFactory(Provider<AppSession> messageRepoProvider,
      Provider<ApiFactory> localStoreProvider) {
    this.messageRepoProvider = messageRepoProvider;
    this.localStoreProvider = localStoreProvider;
  }

  public static MessageCenterDataSourceFactory create(
      Provider<AppSession> messageRepoProvider, Provider<ApiFactory> localStoreProvider) {
    return new MessageCenterDataSourceFactory(messageRepoProvider, localStoreProvider);
  }

  @Override
  public MessageCenterDataSource get() {
    // The session goes first and the ApiFactory second, in the constructor's parameter order.
    return new MessageCenterDataSource(messageRepoProvider.get(), localStoreProvider.get());
  }
}
