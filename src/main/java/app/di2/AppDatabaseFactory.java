/*
 * Supplies the AppDatabase by passing the Application from the injected provider into
 * DataModule.provideAppDatabase, and fails with NullPointerException if that returns null. get()
 * is the instance path, and proxyProvideAppDatabase is the static path that does the same work
 * with values already in hand.
 */
package app.di2;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorrevik.com.muslim.android.data.db.AppDatabase;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final DataModule module;

  private final javax.inject.Provider<Application> applicationProvider;

  public AppDatabaseFactory(DataModule module, javax.inject.Provider<Application> application) {
    this.module = module;
    this.applicationProvider = application;
  }

  @Override 
  public AppDatabase get() {
    // The Application is taken from its provider on each call, before the module method runs.
    return proxyProvideAppDatabase(module, applicationProvider.get());
  }

  public static AppDatabaseFactory create(DataModule module, javax.inject.Provider<Application> application) {
    return new AppDatabaseFactory(module, application);
  }

  public static AppDatabase proxyProvideAppDatabase(DataModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
