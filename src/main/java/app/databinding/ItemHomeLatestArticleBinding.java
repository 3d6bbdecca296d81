package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

/**
 * Data-binding base of item_home_latest_article: the card, its image, like icon and count, title and description
 * (LatestCardBinding binds them, in the order of its constructor call).
 */
public abstract class ItemHomeLatestArticleBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ImageView imgLatest;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLikeCount;

  @NonNull
  public final TextView txtTitle;

  protected ItemHomeLatestArticleBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
      CardView cardImage, CardView rootCard, ImageView imgLatest, ImageView imgLike, TextView txtDescription, TextView txtLikeCount, TextView txtTitle) {
    super(component, root, localFieldCount);
    this.cardImage = cardImage;
    this.rootCard = rootCard;
    this.imgLatest = imgLatest;
    this.imgLike = imgLike;
    this.txtDescription = txtDescription;
    this.txtLikeCount = txtLikeCount;
    this.txtTitle = txtTitle;
  }
}
