/*
 * On each get, builds a new MessageCenterRepository around the data source its Provider returns;
 * fed by MessageCenterDataSourceFactory, this chains an AppSession and an ApiFactory into the
 * repository.
 */
package co.lanrozo.module.messagecenter.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterRepoFactory implements Factory<MessageCenterRepository> {
  private final Provider<MessageCenterDataSource> dataSourceProvider;

  public MessageCenterRepoFactory(Provider<MessageCenterDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MessageCenterRepoFactory create(
      Provider<MessageCenterDataSource> dataSourceProvider) {
    return new MessageCenterRepoFactory(dataSourceProvider);
  }

  @Override
  public MessageCenterRepository get() {
    return new MessageCenterRepository(dataSourceProvider.get());
  }
}
