/*
 * Binds a small single-image card by loading the first image URL of a CardViewModel into the
 * layout's aspect image view.
 */
package home.cards;

import android.content.Context;

import androidx.annotation.NonNull;

import app.home.card.AuthorCardDelegate;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;

import com.sylalor.android.R;

import co.rendavo.android.module.home.view.CardViewHolder;

public class SmallImageCardItem extends AuthorCardDelegate {


    public SmallImageCardItem(Context context, @NonNull int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel item, int position) {
        // Null items and any model other than CardViewModel are ignored.
        if (!isNotNull(item) || !(item instanceof CardViewModel))
            return;
        CardViewModel cardViewModel = (CardViewModel) item;

        // A missing or empty image list returns before any image is loaded.
        if (cardViewModel.getImages() == null || cardViewModel.getImages().size() <= 0) return;
        String imgUrl = cardViewModel.getImages().get(0);
        // Only the first URL is used, and it is skipped when hasText rejects it.
        if (hasText(imgUrl)) {
            loadImage(imgUrl, findAspectImage(holder, R.id.imageView));
        }
    }

    @Override
    public int getLayoutId(){
        return R.layout.item_card_single_img_small_ugc;
    }
}
