package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Data-binding base of an article item
 * (ArticleItemBinding binds them, in the order of its constructor call).
 */
public abstract class ArticleItemBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtSource;

  @NonNull
  public final TextView txtTitle;

  protected ArticleItemBindingBase(@Nullable DataBindingComponent component, View root, int localFieldCount,
      CardView cardImage, View divider4, ImageView imgArticle, ImageView imgLike, ImageView imgMore, ImageView imgTitle, ConstraintLayout rootLayout, TextView txtLikeCount, TextView txtSource, TextView txtTitle) {
    super(component, root, localFieldCount);
    this.cardImage = cardImage;
    this.divider4 = divider4;
    this.imgArticle = imgArticle;
    this.imgLike = imgLike;
    this.imgMore = imgMore;
    this.imgTitle = imgTitle;
    this.rootLayout = rootLayout;
    this.txtLikeCount = txtLikeCount;
    this.txtSource = txtSource;
    this.txtTitle = txtTitle;
  }
}
