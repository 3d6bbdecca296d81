/*
 * Shows every image of a post in a staggered grid nested inside the card. bindExtraFields passes
 * the image list to setupGallery. setupGallery takes the column count from HomeCardTypes, then
 * builds a fresh GalleryImageAdapter and layout manager on each bind. The adapter sizes each cell
 * from screen width, the image count and the cell position, then loads the image at that pixel
 * size. Cell width and height travel in an ImageSize holder.
 */
package home.cards;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.glide.ImageLoader;
import co.rendavo.android.module.home.view.CardViewHolder;
import app.home.card.AuthorCardDelegate;
import app.popup.HomeCardTypes;
import app.recycler.SpaceItemDecoration;
import app.adapter.BaseRecyclerAdapter;
import app.screen.ScreenUtils;
import co.rendavo.android.module.home.data.CardViewModel;
import co.rendavo.android.module.home.data.HomeModel;
import co.rendavo.android.util.ResourceUtils;
import com.sylalor.android.R;

import java.util.ArrayList;
import java.util.List;

public class GalleryCard extends AuthorCardDelegate {
    public GalleryCard(Context context, @NonNull int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card_gallery_img_ugc;
    }

    @Override
    public void bindExtraFields(CardViewHolder holder, HomeModel item, int position) {
        CardViewModel model = (CardViewModel) item;
        if (isNotNull(model)) {
            List<String> images = model.getImages();
            // The list size is passed as the count, and it picks the span count.
            bindGallery(holder, images.size(), images);
        }
    }


    /**
     * Forwards unchanged to setupGallery.
     */
    public void bindGallery(CardViewHolder holder, int count, List<String> images) {
        setupGallery(holder, count, images);
    }

    public void setupGallery(CardViewHolder holder, int count, List<String> images) {
        RecyclerView gallery = (RecyclerView) holder.getView(R.id.gallery);
        //multi-image post
        int spanCount = HomeCardTypes.getSpanCount(count);
        // A new adapter per bind captures this list and its size at construction.
        GalleryImageAdapter adapter = new GalleryImageAdapter(getContext(), R.layout.item_home_gallery_base_img, images);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // The spacing decoration is added only once, so a recycled holder keeps a single one.
        if (gallery.getItemDecorationCount() == 0) {
            gallery.addItemDecoration(new SpaceItemDecoration(getContext(), 3));
        }
        // Nested scrolling is turned off so the grid does not take scroll gestures as a separate
        // scroller.
        gallery.setLayoutManager(layoutManager);
        gallery.setNestedScrollingEnabled(false);
        gallery.setAdapter(adapter);
    }


    /**
     * Sizes each grid cell by image count. Width is a share of the screen minus padding, margin
     * and gaps, all in dp. Height is that width divided by an aspect ratio.
     */
    class GalleryImageAdapter extends BaseRecyclerAdapter<String> {
        Context context;
        List<String> images = new ArrayList<>();
        int screenWidth;
        int imageCount;
        /**
         * Padding, margin and spacing are dp values converted through dpToPx. Spacing matches the
         * 3 given to SpaceItemDecoration.
         */
        int padding = 16;   //hard code padding
        int margin = 16;   //hard code margin
        int spacing = 3;

        public GalleryImageAdapter(Context context, int layoutInflaterId, List<String> datas) {
            super(context, layoutInflaterId, datas);
            this.context = context;
            this.images = datas;
            screenWidth = ResourceUtils.getScreenWidth();
            // With a null list, imageCount stays 0, which matches no case in convert.
            if (GalleryCard.this.isNotNull(images)) {
                imageCount = images.size();
            }
        }

        @Override
        public void convert(CardViewHolder holder, String item, int position) {
            // A count outside 2 to 9 hits no case, so width and height stay 0 as passed to
            // loadSized.
            ImageSize imageSize = new ImageSize();
            float offsetTop = 0F;
            float widthPercent = 0f;
            float aspectRatio = 0f;
            switch (imageCount) {
                case 2:
                    aspectRatio = 0.88f;
                    widthPercent = 0.497F;
                    // Two columns with one gap. If screenWidth is 1080 and dpToPx(35) gives 105,
                    // then width = (int)(975 * 0.497) = 484 and height = (int)(484 / 0.88) = 550.
                    imageSize.setWidth((int) ((screenWidth - ScreenUtils.dpToPx(context, padding + margin + spacing)) * widthPercent));
                    imageSize.setHeight((int) (imageSize.getWidth() / aspectRatio));
                    break;
                case 3:
                    aspectRatio = 0.58f;
                    widthPercent = 0.33f;
                    // Three columns with two gaps. If dpToPx(38) gives 114 on a 1080 screen, then
                    // width = (int)(966 * 0.33) = 318 and height = (int)(318 / 0.58) = 548.
                    imageSize.setWidth((int) ((screenWidth - ScreenUtils.dpToPx(context, padding + margin + 2 * spacing)) * widthPercent));
                    imageSize.setHeight((int) (imageSize.getWidth() / aspectRatio));
                    break;
                case 4:
                    aspectRatio = 1.78f;
                    widthPercent = 0.497F;
                    imageSize.setWidth((int) ((screenWidth - ScreenUtils.dpToPx(context, padding + margin + spacing)) * widthPercent));
                    imageSize.setHeight((int) (imageSize.getWidth() / aspectRatio));
                    break;
                case 5:
                    aspectRatio = 1.17f;
                    // With five images, the first cell is made tall (ratio 0.56) and the other
                    // four are near-square (ratio 1.17).
                    if (position == 0) {
                        aspectRatio = 0.56f;
                    }
                    widthPercent = 0.33f;
                    imageSize.setWidth((int) ((screenWidth - ScreenUtils.dpToPx(context, padding + margin + 2 * spacing)) * widthPercent));
                    imageSize.setHeight((int) (imageSize.getWidth() / aspectRatio));
                    break;
                case 6:
                    aspectRatio = 1.17f;
                    widthPercent = 0.33f;
                    imageSize.setWidth((int) ((screenWidth - ScreenUtils.dpToPx(context, padding + margin + 2 * spacing)) * widthPercent));
                    imageSize.setHeight((int) (imageSize.getWidth() / aspectRatio));
                    break;
                case 7:
                    aspectRatio = 1.17f;
                    // With seven images, the first cell is very tall and also gains two spacing
                    // gaps in height. For a 318 px width and an 18 px offset, the height is
                    // (int)(836.8 + 18) = 854.
                    if (position == 0) {
                        aspectRatio = 0.38f;
                        offsetTop = ScreenUtils.dpToPx(context, 2 * spacing);
                    }
                    widthPercent = 0.33f;
                    imageSize.setWidth((int) ((screenWidth - ScreenUtils.dpToPx(context, padding + margin + 2 * spacing)) * widthPercent));
                    imageSize.setHeight((int) (imageSize.getWidth() / aspectRatio + offsetTop));
                    break;
                case 8:
                    widthPercent = 0.33f;
                    aspectRatio = 1.17f;
                    // With eight images, positions 0 and 5 are taller than the rest. offsetTop is
                    // still 0 here, so the addition changes nothing.
                    if (position == 0 || position == 5) {
                        aspectRatio = 0.753f;
                    }
                    imageSize.setWidth((int) ((screenWidth - ScreenUtils.dpToPx(context, padding + margin + 2 * spacing)) * widthPercent));
                    imageSize.setHeight((int) (imageSize.getWidth() / aspectRatio + offsetTop));
                    break;
                case 9:
                    aspectRatio = 1.17f;
                    // Nine images use 0.335 of the width instead of 0.33.
                    widthPercent = 0.335f;
                    imageSize.setWidth((int) ((screenWidth - ScreenUtils.dpToPx(context, padding + margin + 2 * spacing)) * widthPercent));
                    imageSize.setHeight((int) (imageSize.getWidth() / aspectRatio));
                    break;
            }

            ImageLoader.loadSized(GalleryCard.this.findAspectImage(holder, R.id.imageView), imageSize.getWidth(), imageSize.getHeight(), item);
        }
    }


    /**
     * Mutable width and height pair for one cell, both starting at 0.
     */
    class ImageSize {
        private int width = 0;
        private int height = 0;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
