package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import di.NativeInfo2;
import logging.CrashReporter;
import lorrevik.com.muslim.android.hybrid.LorrevikHandler;
import lorrevik.com.muslim.android.hybrid.LorrevikBridge;

/**
 * Builds LorrevikBridge from a LorrevikHandler, a CrashReporter and a NativeInfo2. Through
 * HybridHostFactory, fetching the host also resolves a HomeViewModel.
 */
public final class LorrevikBridgeFactory implements Factory<LorrevikBridge> {
  private final HomeModule module;

  private final javax.inject.Provider<LorrevikHandler> hybridHostProvider;

  private final javax.inject.Provider<CrashReporter> crashReporterProvider;

  private final javax.inject.Provider<NativeInfo2> nativeInfoProvider;

  public LorrevikBridgeFactory(
      HomeModule module,
      javax.inject.Provider<LorrevikHandler> hybridHost,
      javax.inject.Provider<CrashReporter> crashReporter,
      javax.inject.Provider<NativeInfo2> nativeInfo) {
    this.module = module;
    this.hybridHostProvider = hybridHost;
    this.crashReporterProvider = crashReporter;
    this.nativeInfoProvider = nativeInfo;
  }

  /**
   * All three providers are read per call in this order; LorrevikHandler is fetched first.
   */
  @Override 
  public LorrevikBridge get() {
    return proxyProvideLorrevikBridge(module, hybridHostProvider.get(), crashReporterProvider.get(), nativeInfoProvider.get());
  }

  public static LorrevikBridgeFactory create(
      HomeModule module,
      javax.inject.Provider<LorrevikHandler> hybridHost,
      javax.inject.Provider<CrashReporter> crashReporter,
      javax.inject.Provider<NativeInfo2> nativeInfo) {
    return new LorrevikBridgeFactory(module, hybridHost, crashReporter, nativeInfo);
  }

  /**
   * Null from provideEclosedWebView throws with the fixed message.
   */
  public static LorrevikBridge proxyProvideLorrevikBridge(HomeModule instance, LorrevikHandler hybridHost,
      CrashReporter crashReporter, NativeInfo2 nativeInfo) {
    return Preconditions.checkNotNull(
        instance.provideEclosedWebView(hybridHost, crashReporter, nativeInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
