package app.di.binding;

import android.app.Application;

import app.di.bindings.AppModule;
import co.lanrozo.db.RoomDataBase;
import co.lanrozo.db.dao.TafsirDownloadDao;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the TafsirDownloadDao of the app's Room database, opened from the Application.
 */
public final class ProvideTafsirDownloadDaoFactory implements Factory<TafsirDownloadDao> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ProvideTafsirDownloadDaoFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TafsirDownloadDao get() {
    return RoomDataBase.Companion.getDatabase(applicationProvider.get()).tafsirDownloadDao();
  }

  public static ProvideTafsirDownloadDaoFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new ProvideTafsirDownloadDaoFactory(module, applicationProvider);
  }
}
