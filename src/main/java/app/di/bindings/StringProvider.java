/*
 * Returns the width parameter that MushafScreenWidthHelper computes for a PageManager, throwing a
 * NullPointerException if it is null.
 */
package app.di.bindings;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import quran.display.PageManager;

public final class StringProvider {
  public static String proxyProvideString(MushafScreenWidthHelper instance,
      PageManager pageManager) {
    return Preconditions.checkNotNull(
        instance.getWidthParam(pageManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
