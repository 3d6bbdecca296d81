/*
 * Abstract data-binding base that holds an image, a text view and a donut progress view as final
 * fields, plus a bindable view model. Subclasses set the model through the abstract setViewModel.
 * The constructor forwards the component, root and local field count to ViewDataBinding, and no
 * getter for the model is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.homepage.video.ui.viewmodel.VideoDetailVideModel;

import com.github.lzyzsd.circleprogress.DonutProgress;

public abstract class VideoDetailBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final DonutProgress donutProgress;

  @Bindable
  protected VideoDetailVideModel viewModel;

  protected VideoDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, DonutProgress donutProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.donutProgress = donutProgress;
  }

  public abstract void setViewModel(@Nullable VideoDetailVideModel viewModel);
}
