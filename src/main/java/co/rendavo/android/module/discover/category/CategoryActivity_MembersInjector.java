package co.rendavo.android.module.discover.category;

import co.rendavo.android.module.quran.model.repository.DiscoverRepo;

/**
 * Sets the topic list adapter and the discover repository of a category screen (CategoryActivity);
 * the injection root calls it after the base screen's members.
 */
public final class CategoryActivity_MembersInjector {
  private CategoryActivity_MembersInjector() {
  }

  public static void injectAdapter(CategoryActivity instance, CategoryAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRepo(CategoryActivity instance, DiscoverRepo repo) {
    instance.repo = repo;
  }
}
