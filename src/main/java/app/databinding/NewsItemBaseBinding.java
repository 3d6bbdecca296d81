package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of a news item: card, image, title, source, like and comment counts
 * (NewsItemBinding binds them, in the order of its constructor call).
 */
public abstract class NewsItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardImage1;

  @NonNull
  public final android.widget.ImageView imgComment1;

  @NonNull
  public final android.widget.ImageView imgLike1;

  @NonNull
  public final android.widget.ImageView imgTrending1;

  @NonNull
  public final android.widget.TextView txtCommentCount;

  @NonNull
  public final android.widget.TextView txtLikeCount1;

  @NonNull
  public final android.widget.TextView txtSource1;

  @NonNull
  public final android.widget.TextView txtTitle12;

  protected NewsItemBaseBinding(@Nullable DataBindingComponent component, View root, int localFieldCount,
      androidx.cardview.widget.CardView cardImage1, android.widget.ImageView imgComment1, android.widget.ImageView imgLike1, android.widget.ImageView imgTrending1, android.widget.TextView txtCommentCount, android.widget.TextView txtLikeCount1, android.widget.TextView txtSource1, android.widget.TextView txtTitle12) {
    super(component, root, localFieldCount);
    this.cardImage1 = cardImage1;
    this.imgComment1 = imgComment1;
    this.imgLike1 = imgLike1;
    this.imgTrending1 = imgTrending1;
    this.txtCommentCount = txtCommentCount;
    this.txtLikeCount1 = txtLikeCount1;
    this.txtSource1 = txtSource1;
    this.txtTitle12 = txtTitle12;
  }
}
