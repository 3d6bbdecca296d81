package co.lanrozo.module;

import androidx.lifecycle.ViewModelProvider;

import co.rendavo.android.AppContextProvider;
import co.rendavo.android.module.forum.repo.PostRepo;
import co.rendavo.android.module.home.data.HomeRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;
import co.rendavo.android.router.RouterManager;
import co.rendavo.android.util.RemoteConfig;
import co.rendavo.android.util.UrlUtils;

import dagger.MembersInjector;

import storage.AppSession;

/**
 * Static setters that write straight into LauncherActivity's fields. Each stores the given value
 * as is, with no null check, and a second call overwrites the first. None reads another field, so
 * they may run in any order.
 */
public final class LauncherActivityMembersInjector implements MembersInjector<LauncherActivity> {
  public static void injectApp(LauncherActivity instance, AppContextProvider appContext) {
    instance.app = appContext;
  }

  public static void injectPrefs(LauncherActivity instance, AppSession prefs) {
    instance.prefs = prefs;
  }

  public static void injectHomeRepo(LauncherActivity instance, HomeRepo homeRepo) {
    instance.homeRepo = homeRepo;
  }

  public static void injectRemoteConfig(LauncherActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectRouter(LauncherActivity instance, RouterManager router) {
    instance.router = router;
  }

  public static void injectPostRepo(LauncherActivity instance, PostRepo postRepo) {
    instance.postRepo = postRepo;
  }

  public static void injectPrayerTimeManager(LauncherActivity instance, PrayerTimeManager prayerTimeManager) {
    instance.prayerTimeManager = prayerTimeManager;
  }

  /**
   * The UrlUtils value is stored in the field named schemeHandler.
   */
  public static void injectSchemeHandler(LauncherActivity instance, UrlUtils schemeHandler) {
    instance.schemeHandler = schemeHandler;
  }

  public static void injectVmFactory(LauncherActivity instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
