/*
 * Wraps the home menu configuration as one home-list entry, giving menu items, grid columns and
 * enabled state. A null config yields an empty menu, three columns and disabled.
 */
package co.rendavo.android.module.home.data;

import co.rendavo.android.storage.config.HomeMenuConfig;

import java.util.ArrayList;
import java.util.List;

public class HomeMenuCardViewModel extends HomeModel {
    private HomeMenuConfig config;

    public HomeMenuCardViewModel(HomeMenuConfig config) {
        this.config = config;
    }

    public List<HomeMenuConfig.HomeMenu> getMenus() {
        List<HomeMenuConfig.HomeMenu> menus = new ArrayList<>();
        if (config != null) {
            List<HomeMenuConfig.HomeMenu> menuList = config.getMenus();
            if (menuList != null) {
                menus.addAll(menuList);
            }
        }
        // With more than five items, a "more" entry is inserted at index 4. Seven items become
        // eight, with "more" in the fifth slot.
        if (menus.size() > 5) {
            menus.add(4, HomeMenuConfig.createMore());
        }
        return menus;
    }

    public int getSpanCount() {
        // The configured count is clamped to 3..5: 2 gives 3, 4 stays 4, 8 gives 5.
        return config != null ? Math.max(3, Math.min(config.getMenuCount(), 5)) : 3;
    }

    public boolean isEnable() {
        return config != null && config.isEnable();
    }

    public HomeMenuConfig getConfig() {
        return config;
    }

    public void setConfig(HomeMenuConfig config) {
        this.config = config;
    }
}
