/*
 * Dagger factory that supplies an UploadTaskDao. On each get it passes the Application from its
 * provider to AppModule.provideUploadTaskDao and rejects a null result.
 */
package app.di.binding;

import android.app.Application;

import co.lanrozo.db.dao.UploadTaskDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UploadTaskDaoFactory implements Factory<UploadTaskDao> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public UploadTaskDaoFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadTaskDao get() {
    // Each call asks the provider and the module again, so no instance is kept here.
    return provideNonNull(module, applicationProvider.get());
  }

  public static UploadTaskDaoFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new UploadTaskDaoFactory(module, applicationProvider);
  }

  public static UploadTaskDao provideNonNull(AppModule instance, Application application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUploadTaskDao(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
