/*
 * Dagger factory that supplies a TranslationVerseDao. On each get it passes the Application from
 * its provider to AppModule.provideTranslationVerseDao and rejects a null result.
 */
package app.di.binding;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.db.TranslationVerseDao;
import javax.inject.Provider;

public final class AppServiceFactory implements Factory<TranslationVerseDao> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppServiceFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TranslationVerseDao get() {
    // Each call asks the provider and the module again, so no instance is kept here.
    return provideNonNull(module, applicationProvider.get());
  }

  public static AppServiceFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppServiceFactory(module, applicationProvider);
  }

  public static TranslationVerseDao provideNonNull(AppModule instance, Application application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideTranslationVerseDao(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
