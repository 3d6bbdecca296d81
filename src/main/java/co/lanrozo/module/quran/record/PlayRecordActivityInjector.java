/*
 * Holds only static setters that write an AccountManager, RemoteConfig and QuranDetailRepo into a
 * PlayRecordActivity. It has no providers and no injectMembers, so each caller must supply every
 * value itself.
 */
package co.lanrozo.module.quran.record;

import app.account.AccountManager;

import co.rendavo.android.util.RemoteConfig;
import co.lanrozo.module.quran.detail.data.QuranDetailRepo;

import dagger.MembersInjector;

public final class PlayRecordActivityInjector {
    public static void injectPrefs(PlayRecordActivity playRecordActivity, AccountManager accountManager) {
        playRecordActivity.accountRepo = accountManager;
    }

    /**
     * Assigns the RemoteConfig to the activity's mRemoteConfig field.
     */
    public static void injectTracker(PlayRecordActivity playRecordActivity, RemoteConfig remoteConfig) {
        playRecordActivity.mRemoteConfig = remoteConfig;
    }

    public static void injectDetailRepo(PlayRecordActivity playRecordActivity, QuranDetailRepo quranDetailRepo) {
        playRecordActivity.quranDetailRepo = quranDetailRepo;
    }
}
