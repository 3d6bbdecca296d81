/*
 * Injects three dependencies into OracleFirebaseMessagingService. Each static method assigns one
 * field. An instance holds a Provider for each dependency, and injectMembers draws one value from
 * every Provider and passes it to the matching static method.
 */
package co.rendavo.android;

import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import storage.AppSession;

import dagger.MembersInjector;

public final class OracleFirebaseMessagingService_MembersInjector
    implements MembersInjector<OracleFirebaseMessagingService> {
  public static void injectFriendsRepo(
      OracleFirebaseMessagingService instance, FriendsRepo friendsRepo) {
    instance.friendsRepo = friendsRepo;
  }

  /**
   * The injected AppSession is stored in the field named appSession.
   */
  public static void injectAppSession(
      OracleFirebaseMessagingService instance, AppSession appSession) {
    instance.appSession = appSession;
  }

  public static void injectPrayerTimeManager(
      OracleFirebaseMessagingService instance, PrayerTimeManager prayerTimeManager) {
    instance.prayerTimeManager = prayerTimeManager;
  }

    /**
     * These are read only in injectMembers; each call asks them again, so injecting the same
     * service twice stores whatever they return at that time.
     */
    private final javax.inject.Provider<FriendsRepo> friendsRepoProvider;
    private final javax.inject.Provider<AppSession> appSessionProvider;
    private final javax.inject.Provider<PrayerTimeManager> prayerTimeManagerProvider;

    public OracleFirebaseMessagingService_MembersInjector(javax.inject.Provider<FriendsRepo> friendsRepoProvider, javax.inject.Provider<AppSession> appSessionProvider, javax.inject.Provider<PrayerTimeManager> prayerTimeManagerProvider) {
        this.friendsRepoProvider = friendsRepoProvider;
        this.appSessionProvider = appSessionProvider;
        this.prayerTimeManagerProvider = prayerTimeManagerProvider;
    }

    /**
     * Sets friendsRepo, then appSession, then prayerTimeManager; a Provider that throws leaves the
     * later fields unset.
     */
    @Override
    public void injectMembers(OracleFirebaseMessagingService instance) {
        injectFriendsRepo(instance, friendsRepoProvider.get());
        injectAppSession(instance, appSessionProvider.get());
        injectPrayerTimeManager(instance, prayerTimeManagerProvider.get());
    }
}
