/*
 * Connects AdhanFragment to its inflated layout. The constructor looks up each of the seven row
 * layouts, assigns it to the fragment's field and attaches a click listener that calls that row's
 * handler, then assigns the seven time text views. unbind reverses this by clearing the fragment's
 * fields and every listener, and it throws if it is called a second time on the same instance.
 */
package co.rendavo.android.module.prayertime.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sylalor.android.R;

/**
 * An instance binds exactly one fragment to one view tree and is used through the Unbinder
 * interface the fragment holds.
 */
public class AdhanFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here means the bindings were already cleared.
   */
  private AdhanFragment target;

  /**
   * Each row view is kept here only so that unbind can remove the click listener it set.
   */
  private View imsakLayoutView;
  private View fajrLayoutView;
  private View sunriseLayoutView;
  private View dhuhrLayoutView;
  private View asrLayoutView;
  private View maghribLayoutView;
  private View ishaLayoutView;

  @UiThread
  public AdhanFragment_ViewBinding(final AdhanFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method being bound, and it is used in the
    // exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.imsakLayout, "field 'imsakLayout' and method 'imsakLayoutClick'");
    // castView checks that the found view is a RelativeLayout before assigning it to the fragment
    // field.
    target.imsakLayout = Utils.castView(view, R.id.imsakLayout, "field 'imsakLayout'", RelativeLayout.class);
    imsakLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imsakLayoutClick();
      }
    });
    // Every row repeats the same lookup, assign and listener steps, each with its own handler on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.fajrLayout, "field 'fajrLayout' and method 'fajrLayoutClick'");
    target.fajrLayout = Utils.castView(view, R.id.fajrLayout, "field 'fajrLayout'", RelativeLayout.class);
    fajrLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fajrLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sunriseLayout, "field 'sunriseLayout' and method 'sunriseLayoutCLick'");
    target.sunriseLayout = Utils.castView(view, R.id.sunriseLayout, "field 'sunriseLayout'", RelativeLayout.class);
    sunriseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sunriseLayoutCLick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dhuhrLayout, "field 'dhuhrLayout' and method 'dhuhrLayoutClick'");
    target.dhuhrLayout = Utils.castView(view, R.id.dhuhrLayout, "field 'dhuhrLayout'", RelativeLayout.class);
    dhuhrLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dhuhrLayoutClick();
      }
    });
    // The handler name is used as the fragment declares it, so renaming that method requires
    // changing this call too.
    view = Utils.findRequiredView(source, R.id.asrLayout, "field 'asrLayout' and method 'asrLayoutClikc'");
    target.asrLayout = Utils.castView(view, R.id.asrLayout, "field 'asrLayout'", RelativeLayout.class);
    asrLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.asrLayoutClikc();
      }
    });
    view = Utils.findRequiredView(source, R.id.maghribLayout, "field 'maghribLayout' and method 'maghribLayoutClick'");
    target.maghribLayout = Utils.castView(view, R.id.maghribLayout, "field 'maghribLayout'", RelativeLayout.class);
    maghribLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.maghribLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ishaLayout, "field 'ishaLayout' and method 'ishaLayoutClick'");
    target.ishaLayout = Utils.castView(view, R.id.ishaLayout, "field 'ishaLayout'", RelativeLayout.class);
    ishaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ishaLayoutClick();
      }
    });
    // The time text views are bound without listeners; the fragment writes their text, colour and
    // tag.
    target.imsakTime = Utils.findRequiredViewAsType(source, R.id.imsakTime, "field 'imsakTime'", TextView.class);
    target.fajrTime = Utils.findRequiredViewAsType(source, R.id.fajrTime, "field 'fajrTime'", TextView.class);
    target.sunriseTime = Utils.findRequiredViewAsType(source, R.id.sunriseTime, "field 'sunriseTime'", TextView.class);
    target.dhuhrTime = Utils.findRequiredViewAsType(source, R.id.dhuhrTime, "field 'dhuhrTime'", TextView.class);
    target.asrTime = Utils.findRequiredViewAsType(source, R.id.asrTime, "field 'asrTime'", TextView.class);
    target.maghribTime = Utils.findRequiredViewAsType(source, R.id.maghribTime, "field 'maghribTime'", TextView.class);
    target.ishaTime = Utils.findRequiredViewAsType(source, R.id.ishaTime, "field 'ishaTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field nulled first, so any later unbind call fails the null
    // check.
    AdhanFragment target = this.target;
    // A second unbind throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment with no references to the destroyed views.
    target.imsakLayout = null;
    target.fajrLayout = null;
    target.sunriseLayout = null;
    target.dhuhrLayout = null;
    target.asrLayout = null;
    target.maghribLayout = null;
    target.ishaLayout = null;
    target.imsakTime = null;
    target.fajrTime = null;
    target.sunriseTime = null;
    target.dhuhrTime = null;
    target.asrTime = null;
    target.maghribTime = null;
    target.ishaTime = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it after unbind.
    imsakLayoutView.setOnClickListener(null);
    imsakLayoutView = null;
    fajrLayoutView.setOnClickListener(null);
    fajrLayoutView = null;
    sunriseLayoutView.setOnClickListener(null);
    sunriseLayoutView = null;
    dhuhrLayoutView.setOnClickListener(null);
    dhuhrLayoutView = null;
    asrLayoutView.setOnClickListener(null);
    asrLayoutView = null;
    maghribLayoutView.setOnClickListener(null);
    maghribLayoutView = null;
    ishaLayoutView.setOnClickListener(null);
    ishaLayoutView = null;
  }
}
