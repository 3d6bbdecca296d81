/*
 * Binds a card that shows up to three thumbnails under the text that the inherited text binding
 * fills in. Each image is loaded at a fixed size worked out from the screen width, and the line
 * estimate is a constant 1 whatever its arguments.
 */
package app.home.cards;

import android.content.Context;

import androidx.annotation.NonNull;

import co.rendavo.android.module.home.view.CardViewHolder;
import app.home.card.TextCardDelegate;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

import app.glide.ImageLoader;

public class MultiImageCardDelegate extends TextCardDelegate {

    public MultiImageCardDelegate(Context context, @NonNull int viewType) {
        super(context, viewType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_multi_img_answer;
    }

    @Override
    public int estimateLines(Float aFloat, String s) {
        return 1;
    }

    @Override
    public void bindContent(CardViewHolder holder, HomeModel data, int position) {
        // The parent binds the text parts first, so this method only adds images on top of that
        // shared text binding.
        super.bindContent(holder, data, position);
        if (isNotNull(data) && data instanceof CardViewModel) {
            CardViewModel itemData = (CardViewModel)data;
            if (itemData.getImages() != null && itemData.getImages().size() > 0) {
                // Each thumbnail is 30% of the screen width with a 3:2 ratio; on a 1080 px wide
                // screen that gives 324 × 216.
                int width = (int) (0.3f * ResourceUtils.getSystemScreenWidth());
                int height = (int) (width / 1.5f);
                // Only the first three URLs are used, one per slot: index 0, 1 or 2 goes to
                // imageView0, imageView1 or imageView2, and extra images are ignored.
                for (int i = 0; i < 3 && i < itemData.getImages().size(); i++) {
                    final String url = itemData.getImages().get(i);
                    // A null or empty URL is skipped, so nothing is loaded into that slot.
                    if (isNotEmpty(url)) {
                        if (i == 0) {
                            ImageLoader.loadSized(findView(holder, R.id.imageView0), width, height, url);
                        } else if (i == 1) {
                            ImageLoader.loadSized(findView(holder, R.id.imageView1), width, height, url);
                        } else {
                            ImageLoader.loadSized(findView(holder, R.id.imageView2), width, height, url);
                        }
                    }
                }
            }
        }
    }

}
