package discover;

import co.rendavo.android.module.discover.DiscoverActivity;
import co.rendavo.android.module.discover.category.CategoryListAdapter;
import co.rendavo.android.module.quran.model.repository.DiscoverRepo;
import co.rendavo.android.util.RemoteConfig;

/**
 * Sets the members of the Quran discover screen (DiscoverActivity): its category list adapter,
 * remote config and discover repository; the injection root calls it after the base screen's members.
 */
public final class DiscoverActivityInjector {
  private DiscoverActivityInjector() {
  }

  public static void injectCategoryListAdapter(DiscoverActivity instance, CategoryListAdapter adapter) {
    instance.mDiscoverAdapter = adapter;
  }

  public static void injectRemoteConfig(DiscoverActivity instance, RemoteConfig remoteConfig) {
    instance.util = remoteConfig;
  }

  public static void injectDiscoverRepo(DiscoverActivity instance, DiscoverRepo discoverRepo) {
    instance.discoverRepo = discoverRepo;
  }
}
