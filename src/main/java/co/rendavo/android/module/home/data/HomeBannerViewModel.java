/*
 * Wraps the home banner configuration as one home-list entry. getBannerConfig copies its banners
 * into a new list on each call, returning an empty list when the config or its banner list is
 * null.
 */
package co.rendavo.android.module.home.data;

import androidx.annotation.NonNull;

import co.rendavo.android.storage.config.BannerConfig;
import co.rendavo.android.storage.config.HomeBannerConfig;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerViewModel extends HomeModel {

    private final HomeBannerConfig config;

    public HomeBannerViewModel(HomeBannerConfig homeConfig) {
        this.config = homeConfig;
    }

    @NonNull
    public List<BannerConfig> getBannerConfig() {
        List<BannerConfig> result = new ArrayList<>();
        if (config != null) {
            List<BannerConfig> banners = config.getBanners();
            if (banners != null) {
                result.addAll(banners);
            }
        }
        return result;
    }
}
