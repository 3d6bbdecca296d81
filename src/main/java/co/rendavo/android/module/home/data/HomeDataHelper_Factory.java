/*
 * Builds HomeDataHelper instances from six providers, one for each constructor argument. get()
 * calls each provider's get and passes the results through newInstance, so every get constructs a
 * new helper. create builds the factory from providers, and newInstance builds a helper directly
 * from ready values.
 */
package co.rendavo.android.module.home.data;

import co.rendavo.android.module.account.repo.AccountRepo;
import co.rendavo.android.module.like.LikeRepo;
import co.rendavo.android.module.prayertime.repo.PrayerTimeRepo;
import co.rendavo.android.module.read.ReadRepo;
import co.rendavo.android.util.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDataHelper_Factory implements Factory<HomeDataHelper> {
    /**
     * Providers are stored as given and only resolved when get runs, so dependencies are looked up
     * per helper rather than once at factory creation.
     */
    private final Provider<HomeRepo> homeRepoProvider;
    private final Provider<LikeRepo> likeRepoProvider;
    private final Provider<ReadRepo> readRepoProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;
    private final Provider<AccountRepo> accountRepoProvider;
    private final Provider<PrayerTimeRepo> prayerTimeRepoProvider;

    public HomeDataHelper_Factory(Provider<HomeRepo> homeRepoProvider,
                                  Provider<LikeRepo> likeRepoProvider,
                                  Provider<ReadRepo> readRepoProvider,
                                  Provider<RemoteConfig> remoteConfigProvider,
                                  Provider<AccountRepo> accountRepoProvider,
                                  Provider<PrayerTimeRepo> prayerTimeRepoProvider) {
        this.homeRepoProvider = homeRepoProvider;
        this.likeRepoProvider = likeRepoProvider;
        this.readRepoProvider = readRepoProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.accountRepoProvider = accountRepoProvider;
        this.prayerTimeRepoProvider = prayerTimeRepoProvider;
    }

    /**
     * Provider values are read in constructor parameter order. Reordering either list would hand
     * the wrong repo to a parameter only if the types matched, which they do not here.
     */
    @Override
    public HomeDataHelper get() {
        return newInstance(homeRepoProvider.get()
                , likeRepoProvider.get()
                , readRepoProvider.get()
                , remoteConfigProvider.get()
                , accountRepoProvider.get()
                , prayerTimeRepoProvider.get());
    }

    /**
     * Wraps the providers without resolving any of them. The arguments keep the same order as the
     * constructor.
     */
    public static HomeDataHelper_Factory create(Provider<HomeRepo> homeRepo,
                                                Provider<LikeRepo> likeRepo,
                                                Provider<ReadRepo> readRepo,
                                                Provider<RemoteConfig> remoteConfig,
                                                Provider<AccountRepo> accountRepo,
                                                Provider<PrayerTimeRepo> prayerTimeRepo) {
        return new HomeDataHelper_Factory(homeRepo
                , likeRepo
                , readRepo
                , remoteConfig
                , accountRepo
                , prayerTimeRepo);
    }

    /**
     * Builds a helper without going through providers, in the same argument order as the
     * HomeDataHelper constructor.
     */
    public static HomeDataHelper newInstance(HomeRepo homeRepo,
                                             LikeRepo likeRepo,
                                             ReadRepo readRepo,
                                             RemoteConfig remoteConfig,
                                             AccountRepo accountRepo,
                                             PrayerTimeRepo prayerTimeRepo) {
        return new HomeDataHelper(homeRepo
                , likeRepo
                , readRepo
                , remoteConfig
                , accountRepo
                , prayerTimeRepo);
    }
}
