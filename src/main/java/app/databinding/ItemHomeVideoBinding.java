package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Data-binding base of item_home_video: card, image, title, source, like and comment counts
 * (TrendingItemBinding3 binds them, in the order of its constructor call); the same views as a trending item.
 */
public abstract class ItemHomeVideoBinding extends AbstractTrendingItemBinding {
  protected ItemHomeVideoBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
      androidx.cardview.widget.CardView cardImage, android.widget.ImageView imgComment, android.widget.ImageView imgLike, android.widget.ImageView imgTrending, android.widget.LinearLayout rootLayout, android.widget.TextView txtCommentCount, android.widget.TextView txtLikeCount, android.widget.TextView txtSource, android.widget.TextView txtTitleTrending) {
    super(component, root, localFieldCount, cardImage, imgComment, imgLike, imgTrending, rootLayout, txtCommentCount, txtLikeCount, txtSource, txtTitleTrending);
  }
}
