/*
 * Binds a PrayerTimeFragment.ViewHolder to its view tree: it stores the last divider view and
 * gathers the seven PrayerTimeView rows, prayer_time_1 through prayer_time_7, into one list in
 * that order. unbind clears both fields and throws if called again.
 */
package co.rendavo.android.module.prayertime.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.rendavo.android.module.prayertime.ui.view.PrayerTimeView;

import com.sylalor.android.R;

/**
 * There are no click listeners here, so unbind only has fields to clear.
 */
public class PrayerTimeFragment$ViewHolder_ViewBinding implements Unbinder {
  private PrayerTimeFragment.ViewHolder target;

  @UiThread
  public PrayerTimeFragment$ViewHolder_ViewBinding(PrayerTimeFragment.ViewHolder target,
      View source) {
    this.target = target;

    target.lastDivider = Utils.findRequiredView(source, R.id.prayer_time_last_divider, "field 'lastDivider'");
    // The list order follows the ids from 1 to 7, so list index i maps to R.id.prayer_time_(i+1);
    // each lookup throws when an id is missing or is not a PrayerTimeView.
    target.prayerTimeViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.prayer_time_1, "field 'prayerTimeViews'", PrayerTimeView.class), Utils.findRequiredViewAsType(source, R.id.prayer_time_2, "field 'prayerTimeViews'", PrayerTimeView.class), Utils.findRequiredViewAsType(source, R.id.prayer_time_3, "field 'prayerTimeViews'", PrayerTimeView.class), Utils.findRequiredViewAsType(source, R.id.prayer_time_4, "field 'prayerTimeViews'", PrayerTimeView.class), Utils.findRequiredViewAsType(source, R.id.prayer_time_5, "field 'prayerTimeViews'", PrayerTimeView.class), Utils.findRequiredViewAsType(source, R.id.prayer_time_6, "field 'prayerTimeViews'", PrayerTimeView.class), Utils.findRequiredViewAsType(source, R.id.prayer_time_7, "field 'prayerTimeViews'", PrayerTimeView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayerTimeFragment.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastDivider = null;
    target.prayerTimeViews = null;
  }
}
