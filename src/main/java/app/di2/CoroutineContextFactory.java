/*
 * Wraps DataModule.ioDispatcher() as a provider of CoroutineContext that has no dependencies;
 * get() and the static proxy both end in the same module call and the same null check.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.coroutines.CoroutineContext;

/**
 * Supplies the CoroutineContext that ioDispatcher returns; view model factories below take
 * it as their context.
 */
public final class CoroutineContextFactory implements Factory<CoroutineContext> {
  private final DataModule module;

  public CoroutineContextFactory(DataModule module) {
    this.module = module;
  }

  @Override 
  public CoroutineContext get() {
    return proxyProvideCoroutineContext(module);
  }

  public static CoroutineContextFactory create(DataModule module) {
    return new CoroutineContextFactory(module);
  }

  public static CoroutineContext proxyProvideCoroutineContext(DataModule instance) {
    // A null dispatcher from the module raises NullPointerException with the fixed message instead
    // of being returned.
    return Preconditions.checkNotNull(
        instance.ioDispatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
