package ui.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class DensityUtils {
    public static int dpToPx(Context context, double dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds: 3 dp at density 2.625 is 7.875, giving 8 px, not 7.
        return (int) (dipValue * scale + 0.5);
    }

    /**
     * Loads the image at url into imageView; an empty url leaves Glide's cleared view.
     */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
