package app.di.binding;

import dagger.internal.Factory;
import quran.display.QuranDataTransformer;

/**
 * Provides the local data upgrade that the Quran data and read-mode view models run on each page check. The page
 * data this app keeps is already of the current layout, so the checked status passes on as it is.
 */
public final class ReadingConfigFactory implements Factory<QuranDataTransformer> {
  private static final ReadingConfigFactory INSTANCE = new ReadingConfigFactory();

  public static ReadingConfigFactory create() {
    return INSTANCE;
  }

  @Override
  public QuranDataTransformer get() {
    return status -> status;
  }
}
