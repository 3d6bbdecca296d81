/*
 * Wraps Firebase Remote Config. The constructor sets a one-hour minimum fetch interval, installs
 * the bundled XML defaults and starts a fetch. Each completed fetch stores its time in AppSession;
 * on success it activates the values, posts Configs.RemoteConfigChanged and copies
 * "ads_cache_config" into MmkvUtils. Getters read through getString, getFlag and getProdLong,
 * which catch exceptions, and JSON values are parsed by JsonUtils, giving null or an empty list on
 * failure. getProdString and getProdLong add a "_prod" suffix to the key. Home banners take two
 * reads: a list of keys, then one config per key.
 */
package co.rendavo.android.util;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.rendavo.android.event.Configs;
import co.rendavo.android.storage.config.AdConfig;
import co.rendavo.android.storage.config.AiConfig;
import co.rendavo.android.storage.config.BannerConfig;
import co.rendavo.android.storage.config.DownloadDialogConfig;
import co.rendavo.android.storage.config.ExtConfig;
import co.rendavo.android.storage.config.HomeBannerConfig;
import co.rendavo.android.storage.config.HomeMenuConfig;
import co.rendavo.android.storage.config.HomeMenuConfigNew;
import co.rendavo.android.storage.config.HomePageWebUrl;
import co.rendavo.android.storage.config.LoginConfig;
import co.rendavo.android.storage.config.PrayerRingConfig;
import co.rendavo.android.storage.config.SubscriptionConfig;

import co.lanrozo.module.homepage.HomeSectionConfig;
import co.lanrozo.module.homepage.SwadayaItem2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.reflect.TypeToken;
import com.sylalor.android.R;
import com.lanrozo.prayer.utils.MmkvUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import logging.Logger;
import storage.AppSession;

public class RemoteConfig {
    /**
     * Used to get the AppSession in fetchConfig and passed to ServerSettings in getBaseUrl.
     */
    private final Application application;
    /**
     * Assigned in the constructor; every getter reads through this instance.
     */
    FirebaseRemoteConfig remoteConfig;

    private HomeMenuConfig homeMenuConfig = null;
    private List<HomeMenuConfigNew> homeMenuConfigNew = null;


    public RemoteConfig(Application application) {
        this.application = application;
        if (remoteConfig == null) {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build();
            remoteConfig.setConfigSettingsAsync(configSettings);
            // Until fetched values are activated, the Firebase getters answer from these bundled
            // defaults.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

            // Each new instance starts a network fetch from its constructor.
            fetchConfig();
        }
    }

    /**
     * Runs for successful and failed fetches alike, because it is registered as the completion
     * listener.
     */
    private void onFetchComplete(AppSession appSession, Task<Void> task) {
        new StringBuilder().append("fetch complete ").append(task.isSuccessful());
        // Stored as milliseconds since the epoch, and written even when the fetch failed.
        appSession.storePersistent("last_fetch_timestamp", System.currentTimeMillis());
        if (task.isSuccessful()) {
            // Activation makes the fetched values visible to the getters. The event and the
            // MmkvUtils write run when activation completes, whether or not it succeeded, so
            // listeners read the new values.
            remoteConfig.activate().addOnCompleteListener(activateTask -> {
                EventBus.getDefault().post(new Configs.RemoteConfigChanged());
                MmkvUtils.Companion.getInstance().setAdsCacheConfig(getString("ads_cache_config"));
            });
            // Returning here keeps the fallback below from writing the value that was active
            // before activation.
            return;
        }
        // Only a failed fetch gets here, so local storage then holds the currently active value
        // or the bundled default.
        String cacheData = getString("ads_cache_config");
        Logger.info("cacheData112=========" + cacheData);
        MmkvUtils.Companion.getInstance().setAdsCacheConfig(cacheData);
    }

    /**
     * Reads the banner JSON under the key exactly as given, with no "_prod" suffix. Any parse
     * exception is logged and gives null, which the banner list builders skip.
     */
    private BannerConfig getBannerConfig(String bannerKey) {
        try {
            String json = getString(bannerKey);
            Logger.tag("RemoteConfig").info("getBannerConfig key = %s ; json = %s", bannerKey, json
            );
            return JsonUtils.fromJson(json, new TypeToken<BannerConfig>() {
            }.getType());
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }

    }

    /**
     * Reads the JSON array of banner keys under "banners_list_prod". The result is never null: a
     * failed or null parse gives an empty list.
     */
    private List<String> getBannersList() {
        ArrayList<String> bannerKeys = new ArrayList<>();
        try {
            String bannerJsonArray = getProdString("banners_list");
            Logger.tag("RemoteConfig").info("banners_list %s", bannerJsonArray
            );
            List<String> keys = JsonUtils.fromJson(bannerJsonArray, new TypeToken<List<String>>() {
            }.getType());
            if (keys != null) {
                bannerKeys.addAll(keys);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return bannerKeys;

    }

    /**
     * Same as getBannersList, but for the key list under "banners_home_qa_list_prod".
     */
    private List<String> getHomeQaBannersList() {
        ArrayList<String> bannerKeys = new ArrayList<>();
        try {
            String bannerJsonArray = getProdString("banners_home_qa_list");
            Logger.tag("RemoteConfig").info("banners_home_qa_list %s", bannerJsonArray
            );
            List<String> keys = JsonUtils.fromJson(bannerJsonArray, new TypeToken<List<String>>() {
            }.getType());
            if (keys != null) {
                bannerKeys.addAll(keys);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        return bannerKeys;

    }

    /**
     * fetch(3600) lets Firebase reuse values fetched within the last hour instead of making a
     * network request. All handling is in the completion listener; the failure and cancel
     * listeners have no visible effect.
     */
    public void fetchConfig() {

        AppSession appSession = AppSession.getInstance(application);
        remoteConfig.fetch(3600)
                .addOnCompleteListener(task -> {
                    onFetchComplete(appSession, task);

                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        new StringBuilder().append("onFailure ").append(exception.getMessage());
                    }
                })
                .addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public void onCanceled() {

                    }
                });
    }

    /**
     * The JSON getters below share one pattern: read the string under the key, parse it with
     * JsonUtils, and log any exception and return null.
     */
    @Nullable
    public AdConfig getAdConfig() {
        try {
            return JsonUtils.fromJson(getString("ad_config"), AdConfig.class);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    @Nullable
    public AiConfig getAiConfig() {
        try {
            return JsonUtils.fromJson(getString("ai_config"), AiConfig.class);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    public BannerConfig getMyIqraConfig() {
        try {
            return JsonUtils.fromJson(getString("banner_my_iqra"), BannerConfig.class);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    @Nullable
    public DownloadDialogConfig getDownloadDialogConfig() {
        try {
            return JsonUtils.fromJson(getString("download_dialog_config"), DownloadDialogConfig.class);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    @Nullable
    public ExtConfig getExtConfig() {
        try {
            return JsonUtils.fromJson(getString("ext_config"), ExtConfig.class);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    /**
     * Keys whose config is missing or fails to parse are dropped, and the order is kept. For
     * example, "banners_list_prod" = ["a","b"] with malformed JSON under "b" gives a
     * HomeBannerConfig with only the config of "a".
     */
    public HomeBannerConfig getHomeBannerConfig() {
        List<String> bannerKeys = getBannersList();
        List<BannerConfig> bannerConfigs = new ArrayList<>();

        for (String key : bannerKeys) {
            BannerConfig bannerConfig = getBannerConfig(key);
            if (bannerConfig != null) {
                bannerConfigs.add(bannerConfig);
            }
        }
        return new HomeBannerConfig(bannerConfigs);
    }

    @Nullable
    public HomePageWebUrl getHomePageWebUrl() {
        try {
            return JsonUtils.fromJson(getString("home_page_web_url"), HomePageWebUrl.class);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }


    /**
     * Reads "homepage_item_section_configuration_prod", because the key goes through
     * getProdString.
     */
    public HomeSectionConfig getHomepageSection() {
        try {
            return JsonUtils.fromJson(getProdString("homepage_item_section_configuration"), HomeSectionConfig.class);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    @Nullable
    public LoginConfig getLoginConfig() {
        try {
            return JsonUtils.fromJson(getString("login_config"), LoginConfig.class);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    @Nullable
    public PrayerRingConfig getPrayerRingConfig() {
        try {
            return JsonUtils.fromJson(getString("prayer_ring_config"), PrayerRingConfig.class);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }


    /**
     * Same two-step build as getHomeBannerConfig, starting from the key list in
     * "banners_home_qa_list_prod".
     */
    public HomeBannerConfig getHomeQaBannerConfig() {
        List<String> bannerKeys = getHomeQaBannersList();
        List<BannerConfig> bannerConfigs = new ArrayList<>();

        for (String key : bannerKeys) {
            BannerConfig bannerConfig = getBannerConfig(key);
            if (bannerConfig != null) {
                bannerConfigs.add(bannerConfig);
            }
        }
        return new HomeBannerConfig(bannerConfigs);
    }

    public SubscriptionConfig getSubscriptionConfig() {
        try {
            return JsonUtils.fromJson(getString("subscription_config"), SubscriptionConfig.class);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    public SwadayaItem2 getSwadayaMenu() {
        try {
            return JsonUtils.fromJson(getString("swadaya_menu"), SwadayaItem2.class);
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    /**
     * Returns null on a parse failure, while getTags returns an empty list, so callers must check
     * for null here.
     */
    public List<String> getWebContainerWhiteList() {
        try {
            return JsonUtils.fromJson(getProdString("web_container_white_list"), new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            Logger.logException(e);
            return null;
        }
    }

    /**
     * For example, "media_base_url" becomes "media_base_url_prod".
     */
    private String toProdKey(String key) {
        return key + "_prod";
    }

    /**
     * False when reading throws; a key absent from both the fetched values and the defaults gets
     * Firebase's static boolean default, which is false.
     */
    private boolean getFlag(String key) {
        try {
            return remoteConfig.getBoolean(key);
        } catch (Exception e) {

        }
        return false;
    }

    private String getProdString(String key) {
        return getString(toProdKey(key));
    }

    /**
     * defaultValue is used only when getLong throws; a key absent from both the fetched values and
     * the defaults gives Firebase's static long default instead.
     */
    private long getProdLong(String key, long defaultValue) {
        try {
            return remoteConfig.getLong(toProdKey(key));
        } catch (Exception e) {

        }
        return defaultValue;
    }

    /**
     * Null only when the Firebase call throws; an absent key gives Firebase's static string
     * default instead.
     */
    private String getString(String key) {
        try {
            return remoteConfig.getString(key);
        } catch (Exception e) {

        }
        return null;
    }

    public boolean isAdmobEnabled() {
        return getFlag("isAdmobEnabled");
    }

    public boolean isMyBelroNia() {
        return getFlag("my_call_assistant");
    }

    public boolean isHomePageAdsEnabled() {
        return getFlag("enableHomePageAds");
    }

    public boolean isMultipleTakimEnabled() {
        return getFlag("isMultipleTakimEnabled");
    }

    public boolean isQuranReadViewLocked() {
        return getFlag("quran_read_view_locked");
    }

    public boolean isSearchPageAdsEnabled() {
        return getFlag("enableSearchPageAds");
    }

    public boolean isTaklimCampaignEnabled() {
        return getFlag("isTaklimCampaignEnable");
    }

    public String getMediaBaseUrl() {
        return getProdString("media_base_url");
    }


    /**
     * Reads "newest_version_code_prod"; 0 applies only if reading throws.
     */
    public long getNewestVersionCode() {
        return getProdLong("newest_version_code", 0);
    }

    public String getNewestVersionName() {
        return getProdString("newest_version_name");
    }

    public String getBaseUrl() {
        // The server settings (system property / preference) take the place of the configured URL.
        return app.http.ServerSettings.baseUrl(application, getString("base_url_prod"));
    }

    /**
     * Reads the "_prod" key directly, which is the same key getProdString("help_base_url") would
     * read.
     */
    public String getHelpBaseUrl() {
        return getString("help_base_url_prod");
    }

    // The same settings under the names other callers use.

    public void refresh() {
        // Values change only after the fetch completes and activation finishes in onFetchComplete.
        fetchConfig();
    }

    public String configBaseUrl() {
        return getBaseUrl();
    }

    public String helpUrl() {
        return getHelpBaseUrl();
    }

    public String getImageBaseUrl() {
        return getMediaBaseUrl();
    }

    public List<String> getWhiteList() {
        return getWebContainerWhiteList();
    }

    /** The banners of the home Q&A page. */
    public HomeBannerConfig homepageConfig() {
        return getHomeQaBannerConfig();
    }

    /**
     * The adhan sound settings come from the "prayer_ring_config" JSON.
     */
    public PrayerRingConfig getAdhanSoundConfig() {
        return getPrayerRingConfig();
    }

    public boolean isBelroNiaStart() {
        return isMyBelroNia();
    }

    /**
     * This alias reads the home page ads flag "enableHomePageAds", not the Admob flag.
     */
    public boolean isAdsEnabled() {
        return isHomePageAdsEnabled();
    }

    /**
     * This alias reads "isAdmobEnabled"; isAdsEnabled reads a different flag.
     */
    public boolean isAdEnabled() {
        return isAdmobEnabled();
    }

    /**
     * Reads "enableSearchPageAds".
     */
    public boolean isSearchAdEnabled() {
        return isSearchPageAdsEnabled();
    }

    /**
     * False when the key is absent everywhere or reading throws, the same as the other flags.
     */
    public boolean isReminderEnabled() {
        return getFlag("isReminderEnabled");
    }

    /**
     * The post tags offered when posting, from the JSON array "post_tags_prod"; empty when unset
     * or malformed.
     */
    public List<String> getTags() {
        try {
            List<String> tags = JsonUtils.fromJson(getProdString("post_tags"), new TypeToken<List<String>>() {
            }.getType());
            // A null parse result becomes a new empty list, so callers can iterate without
            // checking.
            return tags != null ? tags : new ArrayList<>();
        } catch (Exception e) {
            Logger.logException(e);
            return new ArrayList<>();
        }
    }

    // The names the callers use for the getters above.
    public AiConfig aiConfig() { return getAiConfig(); }
    public DownloadDialogConfig downloadDialogConfig() { return getDownloadDialogConfig(); }
    public long newestVersionCode() { return getNewestVersionCode(); }
    public String newestVersionName() { return getNewestVersionName(); }
    public String mediaBaseUrl() { return getMediaBaseUrl(); }
}
