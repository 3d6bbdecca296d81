/*
 * Binds a large single-image feed card that may represent a video. For video items it shows the
 * play icon and a duration formatted from the ISO duration in the YouTube content details. For
 * other items it hides both views. It then loads the first image using the model's aspect ratio,
 * and the layout line estimate is fixed at three.
 */
package home.cards;

import android.content.Context;

import androidx.annotation.NonNull;

import app.home.card.AuthorCardDelegate;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.StringUtils;

import com.sylalor.android.R;

import co.rendavo.android.module.home.view.CardViewHolder;

public class VideoCardItem extends AuthorCardDelegate{

    public VideoCardItem(Context context, @NonNull int spanCount) {
        super(context, spanCount);
    }

    /**
     * Formats the video's content duration, or returns an empty string when it is missing.
     */
    private String getVideoDuration(CardViewModel cardViewModel){
        // Both the YouTube bean and its content details must be non-null before the duration is
        // read.
        if (!isNotNull(cardViewModel.getYoutubeBean()) || !isNotNull(cardViewModel.getYoutubeBean().getContentDetails())){
            return "";
        }

        String duration = cardViewModel.getYoutubeBean().getContentDetails().getDuration();

        return StringUtils.formatIsoDuration(duration);
    }

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel item, int position) {
        if (!isNotNull(item) || !(item instanceof CardViewModel))
            return;
        CardViewModel cardViewModel = (CardViewModel) item;

        // The play icon and duration views are set on every bind. For non-video items the duration
        // text is also cleared, so the view holds no text from an earlier bind.
        if(cardViewModel.isVideo()){
            holder.setVisible(R.id.playIcon, true);
            holder.setVisible(R.id.duration, true);

            String videoDuration = getVideoDuration(cardViewModel);

            holder.setText(R.id.duration, videoDuration);
        }else {
            holder.setGone(R.id.playIcon);
            holder.setGone(R.id.duration);
            holder.setText(R.id.duration, "");
        }

        // This return happens after the video views are already set, so a card without images
        // still shows the right play state.
        if (cardViewModel.getImages() == null || cardViewModel.getImages().size() <= 0) return;
        String imgUrl = cardViewModel.getImages().get(0);
        if (hasText(imgUrl)) {
            // The model is passed along with its aspect ratio, so the loader can size the view for
            // that ratio.
            loadAspectImage(imgUrl, findAspectImage(holder, R.id.imageView), cardViewModel.getImageAspectRatio(), cardViewModel);
        }

    }

    @Override
    public int getLayoutId(){
        return R.layout.item_card_single_img_big_ugc;
    }

    @Override
    public int estimateLines(Float bl, String text) {
        return 3;
    }
}
