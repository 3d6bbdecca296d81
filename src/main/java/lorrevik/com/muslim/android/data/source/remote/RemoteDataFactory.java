/*
 * Builds a new RemoteData on every get call from the history service and network connectivity that
 * its two providers return at that moment, passed in that order. create only wraps the
 * constructor, and nothing is looked up until get.
 */
package lorrevik.com.muslim.android.data.source.remote;

import dagger.internal.Factory;
import javax.inject.Provider;
import connectivity.NetworkConnectivity;

public final class RemoteDataFactory implements Factory<RemoteData> {
  private final Provider<HistoryService> historyService;

  private final Provider<NetworkConnectivity> netConnectivity;

  public RemoteDataFactory(Provider<HistoryService> historyService,
      Provider<NetworkConnectivity> netConnectivity) {
    this.historyService = historyService;
    this.netConnectivity = netConnectivity;
  }

  public static RemoteDataFactory create(Provider<HistoryService> historyService,
      Provider<NetworkConnectivity> netConnectivity) {
    return new RemoteDataFactory(historyService, netConnectivity);
  }

  @Override
  public RemoteData get() {
    return new RemoteData(historyService.get(), netConnectivity.get());
  }
}
