/*
 * Dagger factory that supplies a TranslationWordDao. On each get it passes the Application from
 * its provider to AppModule.provideTranslationWordDao and rejects a null result.
 */
package app.di.binding;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.db.TranslationWordDao;
import javax.inject.Provider;

public final class AppRepositoryFactory implements Factory<TranslationWordDao> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppRepositoryFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TranslationWordDao get() {
    // Each call asks the provider and the module again, so no instance is kept here.
    return provideNonNull(module, applicationProvider.get());
  }

  public static AppRepositoryFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppRepositoryFactory(module, applicationProvider);
  }

  public static TranslationWordDao provideNonNull(AppModule instance, Application application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTranslationWordDao(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
