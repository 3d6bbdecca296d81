/*
 * Binds the popup's verse list: the constructor looks up the required RecyclerView by id in the
 * given source view and stores it in the target's rvVerses field, and unbind clears that field and
 * drops the target reference.
 */
package co.rendavo.android.module.quran.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.lanrozo.module.quran.detail.ui.view.VerseSelectorPopup;

import com.sylalor.android.R;

import butterknife.internal.Utils;

public class VerseSelectorPopup_ViewBinding implements Unbinder {
  private VerseSelectorPopup target;

  @UiThread
  public VerseSelectorPopup_ViewBinding(VerseSelectorPopup target, View source) {
    this.target = target;

    target.rvVerses = Utils.findRequiredViewAsType(source, R.id.rv_verses, "field 'rvVerses'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerseSelectorPopup target = this.target;
    // A second unbind call finds the target already null and throws, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVerses = null;
  }
}
