/*
 * Binds PostDetailWebFragment's layout views to its fields and clears them again for ButterKnife.
 * The constructor finds each required id in the inflated view and casts it to the field's type, so
 * a missing or wrongly typed view fails at bind time. unbind nulls the same seven fields and can
 * run once, since the fragment drops its Unbinder after calling it in onDestroyView.
 */
package co.rendavo.android.module.forum.ui.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.sylalor.android.R;

import butterknife.internal.Utils;

public class PostDetailWebFragment_ViewBinding implements Unbinder {
  private PostDetailWebFragment target;

  @UiThread
  public PostDetailWebFragment_ViewBinding(PostDetailWebFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when this id is missing.
    target.webFrameLayout = Utils.findRequiredViewAsType(source, R.id.webFrameLayout, "field 'webFrameLayout'", FrameLayout.class);
    target.topFragmLayout = Utils.findRequiredViewAsType(source, R.id.topFrameLayout, "field 'topFragmLayout'", FrameLayout.class);
    target.onFragmLayout = Utils.findRequiredViewAsType(source, R.id.onFrameLayout, "field 'onFragmLayout'", FrameLayout.class);
    target.markHintLayout = Utils.findRequiredViewAsType(source, R.id.mark_hint_layout, "field 'markHintLayout'", ConstraintLayout.class);
    target.tvMarkHint = Utils.findRequiredViewAsType(source, R.id.tv_mark_hint, "field 'tvMarkHint'", TextView.class);
    target.imgMarkHint = Utils.findRequiredViewAsType(source, R.id.img_mark_hint, "field 'imgMarkHint'", ImageView.class);
    target.bottomFragmentlayout = Utils.findRequiredViewAsType(source, R.id.bottomFrameLayout, "field 'bottomFragmentlayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailWebFragment target = this.target;
    // Clearing target before the fields means a second unbind throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields become null, so fragment code that runs after onDestroyView must not touch them.
    target.webFrameLayout = null;
    target.topFragmLayout = null;
    target.onFragmLayout = null;
    target.markHintLayout = null;
    target.tvMarkHint = null;
    target.imgMarkHint = null;
    target.bottomFragmentlayout = null;
  }
}
