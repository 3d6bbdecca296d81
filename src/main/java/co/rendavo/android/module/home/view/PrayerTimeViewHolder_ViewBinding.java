/*
 * Binding class for PrayerTimeViewHolder implementing Butter Knife's Unbinder; its constructor
 * looks up a required background ImageView by id in the source view, which throws
 * IllegalStateException when that id is missing or not an ImageView.
 */
package co.rendavo.android.module.home.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.sylalor.android.R;

import butterknife.internal.Utils;

public class PrayerTimeViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public PrayerTimeViewHolder_ViewBinding(PrayerTimeViewHolder target, View source) {
    ImageView background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
