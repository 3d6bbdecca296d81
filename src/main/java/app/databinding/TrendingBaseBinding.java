package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Data-binding base of a trending item (third layout variant): card, image, title, source, like and comment counts
 * (TrendingItemBinding2 binds them, in the order of its constructor call).
 */
public abstract class TrendingBaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgTrending;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView txtCommentCount;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtTitleTrending;

  protected TrendingBaseBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
      CardView cardImage, ImageView imgComment, ImageView imgLike, ImageView imgTrending, LinearLayout rootLayout, TextView txtCommentCount, TextView txtLikeCount, TextView txtSource, TextView txtTitleTrending) {
    super(component, root, localFieldCount);
    this.cardImage = cardImage;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgTrending = imgTrending;
    this.rootLayout = rootLayout;
    this.txtCommentCount = txtCommentCount;
    this.txtLikeCount = txtLikeCount;
    this.txtSource = txtSource;
    this.txtTitleTrending = txtTitleTrending;
  }
}
