package app.di.binding;

import android.app.Application;

import app.di.bindings.AppModule;
import co.lanrozo.db.RoomDataBase;
import co.lanrozo.db.dao.SubscriptionDao;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the SubscriptionDao of the app's Room database, opened from the Application.
 */
public final class ProvideSubscriptionDaoFactory implements Factory<SubscriptionDao> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ProvideSubscriptionDaoFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SubscriptionDao get() {
    return RoomDataBase.Companion.getDatabase(applicationProvider.get()).subscriptionDao();
  }

  public static ProvideSubscriptionDaoFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ProvideSubscriptionDaoFactory(module, applicationProvider);
  }
}
