/*
 * Fills a user post card with up to three thumbnails and no author fields. The first three entries
 * of the image list map one-to-one onto imageView0, imageView1 and imageView2, and each is loaded
 * at one fixed pixel size.
 */
package home.cards;

import android.content.Context;

import androidx.annotation.NonNull;

import app.glide.ImageLoader;
import co.rendavo.android.module.home.view.CardViewHolder;
import app.home.card.AuthorCardDelegate;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.ResourceUtils;
import com.sylalor.android.R;

public class MultiImgUgcCard extends AuthorCardDelegate {
    public MultiImgUgcCard(Context context, @NonNull int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_multi_img_ugc;
    }

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel item, int position) {
        if (isNotNull(item) && item instanceof CardViewModel) {
            CardViewModel model = (CardViewModel) item;
            // A null or empty list is skipped; any other list is read up to index 2 at most.
            if (model.getImages() != null && model.getImages().size() > 0) {
                //bind image
                int width = ((int) (ResourceUtils.getScreenWidth() * 0.3f));
                // The size is 30% of screen width at a 3:2 shape. On a 1080 px screen that gives
                // 324 by (int)(324 / 1.5) = 216.
                int height = (int) (width / 1.5f);
                // Fixed three slots; fewer than three images fill fewer slots.
                for (int i = 0; i < 3 && i < model.getImages().size(); i++) {
                    String url = model.getImages().get(i);
                    // A blank URL leaves its slot as it was, and later indexes still go to their
                    // own slots.
                    if (hasText(url)) {
                        if (i == 0) {
                            // Index 0 goes to imageView0, 1 to imageView1, and 2, the only other
                            // value the loop allows, to imageView2.
                            ImageLoader.loadSized(findAspectImage(holder, R.id.imageView0), width, height, url);
                        } else if (i == 1) {
                            ImageLoader.loadSized(findAspectImage(holder, R.id.imageView1), width, height, url);
                        } else {
                            ImageLoader.loadSized(findAspectImage(holder, R.id.imageView2), width, height, url);
                        }
                    }
                }
            }
        }
    }
}
