/*
 * Dagger factory that supplies a VerseDao. On each get it passes the Application from its provider
 * to AppModule.provideVerseDao and rejects a null result.
 */
package app.di.binding;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.db.VerseDao;
import javax.inject.Provider;

public final class AppConfigFactory implements Factory<VerseDao> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppConfigFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VerseDao get() {
    // Each call asks the provider and the module again, so this factory itself caches nothing.
    return provideNonNull(module, applicationProvider.get());
  }

  public static AppConfigFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppConfigFactory(module, applicationProvider);
  }

  public static VerseDao provideNonNull(AppModule instance, Application application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideVerseDao(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
