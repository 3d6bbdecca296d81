/*
 * Wraps a list of banner configs, stored by reference without copying; it may be null.
 */
package co.rendavo.android.storage.config;

import java.util.List;

public class HomeBannerConfig {

    private List<BannerConfig> banners;

    public HomeBannerConfig(List<BannerConfig> banners) {
        this.banners = banners;
    }

    public List<BannerConfig> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerConfig> banners) {
        this.banners = banners;
    }
}
