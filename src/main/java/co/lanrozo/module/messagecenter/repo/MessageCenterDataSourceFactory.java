package co.lanrozo.module.messagecenter.repo;

import app.http.ApiFactory;

import dagger.internal.Factory;

import storage.AppSession;

import ui.a_2;

public final class MessageCenterDataSourceFactory implements Factory<MessageCenterDataSource> {
  /**
   * Supplies the AppSession, which becomes the first constructor argument.
   */
  private final a_2<AppSession> messageRepoProvider;

  /**
   * Supplies the ApiFactory, which becomes the second constructor argument.
   */
  private final a_2<ApiFactory> localStoreProvider;

  public MessageCenterDataSourceFactory(a_2<AppSession> messageRepoProvider,
      a_2<ApiFactory> localStoreProvider) {
    this.messageRepoProvider = messageRepoProvider;
    this.localStoreProvider = localStoreProvider;
  }

  public static MessageCenterDataSourceFactory create(
      a_2<AppSession> messageRepoProvider, a_2<ApiFactory> localStoreProvider) {
    return new MessageCenterDataSourceFactory(messageRepoProvider, localStoreProvider);
  }

  @Override
  public MessageCenterDataSource get() {
    // Every call builds a new data source.
    return new MessageCenterDataSource(messageRepoProvider.get(), localStoreProvider.get());
  }
}
