/*
 * Dagger factory that supplies a UserLikeListDao. On each get it passes the Application from its
 * provider to AppModule.provideUserLikeListDao and rejects a null result.
 */
package app.di.binding;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.db.UserLikeListDao;
import javax.inject.Provider;

public final class AppDataSourceFactory implements Factory<UserLikeListDao> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppDataSourceFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserLikeListDao get() {
    // Each call asks the provider and the module again, so no instance is kept here.
    return provideNonNull(module, applicationProvider.get());
  }

  public static AppDataSourceFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppDataSourceFactory(module, applicationProvider);
  }

  public static UserLikeListDao provideNonNull(AppModule instance, Application application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUserLikeListDao(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
