package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of a trending item (second layout variant): card, image, title, source, like and comment counts
 * (TrendingItemBinding4 binds them, in the order of its constructor call).
 */
public abstract class TrendingItemBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardImage;

  @NonNull
  public final android.widget.ImageView imgComment;

  @NonNull
  public final android.widget.ImageView imgLike;

  @NonNull
  public final android.widget.ImageView imgTrending;

  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final android.widget.TextView txtCommentCount;

  @NonNull
  public final android.widget.TextView txtLikeCount;

  @NonNull
  public final android.widget.TextView txtSource;

  @NonNull
  public final android.widget.TextView txtTitleTrending;

  protected TrendingItemBindingBase(@Nullable DataBindingComponent component, View view, int localFieldCount,
      androidx.cardview.widget.CardView cardImage, android.widget.ImageView imgComment, android.widget.ImageView imgLike, android.widget.ImageView imgTrending, android.widget.LinearLayout root, android.widget.TextView txtCommentCount, android.widget.TextView txtLikeCount, android.widget.TextView txtSource, android.widget.TextView txtTitleTrending) {
    super(component, view, localFieldCount);
    this.cardImage = cardImage;
    this.imgComment = imgComment;
    this.imgLike = imgLike;
    this.imgTrending = imgTrending;
    this.root = root;
    this.txtCommentCount = txtCommentCount;
    this.txtLikeCount = txtLikeCount;
    this.txtSource = txtSource;
    this.txtTitleTrending = txtTitleTrending;
  }
}
