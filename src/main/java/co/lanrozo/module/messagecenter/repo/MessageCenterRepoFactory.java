package co.lanrozo.module.messagecenter.repo;

import dagger.internal.Factory;

import ui.a_2;

public final class MessageCenterRepoFactory implements Factory<MessageCenterRepository> {
  private final a_2<MessageCenterDataSource> dataSourceProvider;

  public MessageCenterRepoFactory(a_2<MessageCenterDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MessageCenterRepoFactory create(
      a_2<MessageCenterDataSource> dataSourceProvider) {
    return new MessageCenterRepoFactory(dataSourceProvider);
  }

  @Override
  public MessageCenterRepository get() {
    // Every call builds a new repository. Two repositories share a data source only if the
    // provider returns the same one.
    return new MessageCenterRepository(dataSourceProvider.get());
  }
}
