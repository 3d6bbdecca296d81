package co.rendavo.android;

import co.rendavo.android.module.friends.FriendsRepo;
import co.rendavo.android.module.prayertime.manager.PrayerTimeManager;

import storage.AppSession;

import dagger.MembersInjector;

/**
 * Dagger members injector for the messaging service; each method sets one field.
 */
public final class OracleFirebaseMessagingService_MembersInjector
    implements MembersInjector<OracleFirebaseMessagingService> {
  public static void injectFriendsRepo(
      OracleFirebaseMessagingService instance, FriendsRepo friendsRepo) {
    instance.friendsRepo = friendsRepo;
  }

  /**
   * The injected AppSession is stored in the field named disposables.
   */
  public static void injectAppSession(
      OracleFirebaseMessagingService instance, AppSession disposables) {
    instance.disposables = disposables;
  }

  public static void injectPrayerTimeManager(
      OracleFirebaseMessagingService instance, PrayerTimeManager prayerTimeManager) {
    instance.prayerTimeManager = prayerTimeManager;
  }
}
