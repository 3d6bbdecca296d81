/*
 * Holds typed references to one layout's views: a container frame, title and message texts, a
 * progress bar, a content column, the root ConstraintLayout and a Lottie loading animation.
 * Callers and subclasses can then reach each view directly instead of looking it up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BaseAdSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final LottieAnimationView lottieLoading;

  /**
   * Hands the binding component, root and observable field count to ViewDataBinding, then stores
   * each view once. The fields are final, so the set of views is fixed for the life of the
   * binding.
   */
  protected BaseAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TextView tvTitle, ProgressBar progressBar, LinearLayout llContent,
      TextView tvMessage, ConstraintLayout clRoot, LottieAnimationView lottieLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.tvTitle = tvTitle;
    this.progressBar = progressBar;
    this.llContent = llContent;
    this.tvMessage = tvMessage;
    this.clRoot = clRoot;
    this.lottieLoading = lottieLoading;
  }
}
