/*
 * Supplies LorrevikWebProtocol by calling HomeModule.provideWebProtocol with a LorrevikBridge
 * taken from its provider. get() resolves the bridge and then hands both the module and the bridge
 * to the static proxy. The proxy can also be used on its own when a bridge is already built, and
 * both paths reject a null protocol with NullPointerException.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lorrevik.com.muslim.android.hybrid.LorrevikBridge;
import lorrevik.com.muslim.android.hybrid.LorrevikWebProtocol;

/**
 * Exposes a LorrevikBridge as LorrevikWebProtocol via bindWebProtocol; resolving the bridge pulls in
 * its host and reporter too.
 */
public final class LorrevikWebProtocolFactory implements Factory<LorrevikWebProtocol> {
  private final HomeModule module;

  private final javax.inject.Provider<LorrevikBridge> bridgeProvider;

  public LorrevikWebProtocolFactory(HomeModule module, javax.inject.Provider<LorrevikBridge> bridge) {
    this.module = module;
    this.bridgeProvider = bridge;
  }

  @Override 
  public LorrevikWebProtocol get() {
    // Nothing is cached here, so each call asks the bridge provider again and calls the module
    // again.
    return proxyProvideLorrevikWebProtocol(module, bridgeProvider.get());
  }

  public static LorrevikWebProtocolFactory create(HomeModule module,
      javax.inject.Provider<LorrevikBridge> bridge) {
    return new LorrevikWebProtocolFactory(module, bridge);
  }

  public static LorrevikWebProtocol proxyProvideLorrevikWebProtocol(HomeModule instance,
      LorrevikBridge bridge) {
    return Preconditions.checkNotNull(
        instance.provideWebProtocol(bridge), "Cannot return null from a non-@Nullable @Provides method");
  }
}
