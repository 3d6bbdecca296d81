/*
 * Abstract data-binding base for the image upload screen. The subclass constructor passes in
 * eleven views it has located, and these are stored in public final fields for callers to use
 * directly. There is also one bindable view model field. setViewModel is abstract, so the subclass
 * decides how a new view model is stored and bound; this class has no getter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.lanrozo.module.momment.image.ui.viewmodel.ImageUploadViewModel;
import co.lanrozo.widget.HashTagContainer;
import co.lanrozo.widget.TagEditText;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ImageUploadBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImage;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout addImageTool;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final RelativeLayout rootPanel;

  @NonNull
  public final HashTagContainer hashTags;

  @NonNull
  public final TagEditText editTags;

  @NonNull
  public final TextInputLayout tagInputLayout;

  @NonNull
  public final Toolbar addImageToolbar;

  @NonNull
  public final TextView textView;

  @Bindable
  protected ImageUploadViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its per-field observer slots
   * from it. The views are assigned in the order received, with no null checks here.
   */
  protected ImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView addImage, View view, ImageView imageView,
                               LinearLayout addImageTool, RecyclerView imageList,
                               RelativeLayout rootPanel, HashTagContainer hashTags,
                               TagEditText editTags, TextInputLayout tagInputLayout,
                               Toolbar addImageToolbar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.view = view;
    this.imageView = imageView;
    this.addImageTool = addImageTool;
    this.imageList = imageList;
    this.rootPanel = rootPanel;
    this.hashTags = hashTags;
    this.editTags = editTags;
    this.tagInputLayout = tagInputLayout;
    this.addImageToolbar = addImageToolbar;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable ImageUploadViewModel viewModel);
}
