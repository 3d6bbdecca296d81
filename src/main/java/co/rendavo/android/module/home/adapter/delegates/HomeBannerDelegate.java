/*
 * Renders the banner card in the home list. It claims items whose home card type is 1 and inflates
 * item_banner. On bind, it hands the item's banner configs to a BannerLayout that is paired with
 * its indicator view, or hides the card's views when there are no configs.
 */
package co.rendavo.android.module.home.adapter.delegates;

import android.content.Context;
import android.view.View;

import app.popup.HomeCardTypes;

import co.rendavo.android.module.home.data.HomeBannerViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.storage.config.BannerConfig;
import co.rendavo.android.widget.banner.BannerIndicator;
import co.rendavo.android.widget.banner.BannerLayout;

import com.sylalor.android.R;

import delegate.BaseDelegate;
import co.rendavo.android.module.home.view.CardViewHolder;

import java.util.List;

public class HomeBannerDelegate extends BaseDelegate<HomeModel> {

    private Context context;

    public HomeBannerDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(HomeModel item, int position) {
        // card type 1 is the banner card
        return HomeCardTypes.getHomeCardType(item, position) == 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_banner;
    }

    @Override
    public void bindViewHolder(CardViewHolder holder, HomeModel item, int position) {
        // Null items and items of other model types return here, so the holder's views keep
        // whatever state they already had.
        if (item == null || !(item instanceof HomeBannerViewModel)) return;
        List<BannerConfig> bannerConfig = ((HomeBannerViewModel) item).getBannerConfig();
        if (bannerConfig != null && bannerConfig.size() > 0) {
            ((BannerLayout)holder.getView(R.id.banner)).setIndicator((BannerIndicator)holder.getView(R.id.indicator));
            holder.setVisible(R.id.banner, true);
            holder.setVisible(R.id.indicator, true);
            // The divider stays hidden even when banners are shown.
            holder.setVisible(R.id.divider, false);
            ((BannerLayout)holder.getView(R.id.banner)).setBanners(bannerConfig);
        } else {
            // A null or empty config list sets all three views to GONE, so the card takes no
            // layout space.
            holder.getView(R.id.banner).setVisibility(View.GONE);
            holder.getView(R.id.indicator).setVisibility(View.GONE);
            holder.getView(R.id.divider).setVisibility(View.GONE);
        }
    }
}
