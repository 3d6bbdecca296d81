/*
 * Binds a card with one small image beside the inherited text binding, loading only the first
 * non-empty image URL through the inherited loader. It keeps the inherited line estimate.
 */
package app.home.cards;

import android.content.Context;

import androidx.annotation.NonNull;

import co.rendavo.android.module.home.view.CardViewHolder;
import app.home.card.TextCardDelegate;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;

import com.sylalor.android.R;

public class SingleImageSmallCardDelegate extends TextCardDelegate {

    public SingleImageSmallCardDelegate(Context context, @NonNull int viewType) {
        super(context, viewType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_single_img_small_answer;
    }

    @Override
    public void bindContent(CardViewHolder holder, HomeModel data, int position) {
        super.bindContent(holder, data, position);
        if (isNotNull(data)&& data instanceof CardViewModel) {
            CardViewModel itemData = (CardViewModel)data;
            // Cards with no image list, or an empty one, get text only.
            if (itemData.getImages() != null && itemData.getImages().size() > 0) {
                final String url = itemData.getImages().get(0);
                if (isNotEmpty(url)) {
                    loadImage(url, findView(holder, R.id.imageView));
                }
            }
        }
    }

}
