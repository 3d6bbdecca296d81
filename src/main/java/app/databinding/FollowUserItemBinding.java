/*
 * Abstract data binding for a follow-list row that keeps a rounded avatar image and a verified
 * icon and exposes a bindable user entity field to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.homepage.follow.data.model.FollowUserEntity;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FollowUserItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView verifiedIcon;

  /**
   * Subclasses assign this field; nothing shown here reads it.
   */
  @Bindable
  protected FollowUserEntity mUser;

  protected FollowUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, ImageView verifiedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.verifiedIcon = verifiedIcon;
  }
}
