/*
 * Connects PrayerTimeFragment to its inflated layout. The constructor assigns plain view fields
 * such as the toolbar, calendar views and schedule list, and it attaches debounced click listeners
 * that forward taps to fragment methods. Some views are both assigned and clickable, while others
 * exist only as click targets and get no fragment field. Every view that received a listener is
 * kept here so that unbind can detach it after clearing the fragment's fields, and a second unbind
 * throws.
 */
package co.rendavo.android.module.prayertime.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import calendar.month.MonthCalendarView;
import calendar.schedule.ScheduleLayout;
import calendar.schedule.ScheduleRecyclerView;
import calendar.week.WeekCalendarView;

import co.lanrozo.module.qibla.view.QiblaView;
import co.lanrozo.module.qibla.view.StaticQibleView;

import com.sylalor.android.R;

/**
 * One instance ties a single fragment to a single view tree, and it is released only through
 * unbind.
 */
public class PrayerTimeFragment_ViewBinding implements Unbinder {
  private PrayerTimeFragment target;

  /**
   * These fields hold the views that carry click listeners; views that are only assigned to the
   * fragment are not kept here.
   */
  private View tvLocationView;
  private View qiblaClickView;
  private View staticQiblaClickView;
  private View calendarClickAreaView;
  private View settingsView;
  private View tipsCloseView;
  private View tipSetView;

  @UiThread
  public PrayerTimeFragment_ViewBinding(final PrayerTimeFragment target, View source) {
    this.target = target;

    View view;
    target.topImageView = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'topImageView'", ImageView.class);
    // rootView is bound as a plain View, so no type check is done for it.
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    // The location text is both assigned to the fragment and used as the tap target that calls
    // showDialog.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'showDialog'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialog();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCalendarEn = Utils.findRequiredViewAsType(source, R.id.tv_calendar_en, "field 'tvCalendarEn'", TextView.class);
    target.tvCalendarAr = Utils.findRequiredViewAsType(source, R.id.tv_calendar_ar, "field 'tvCalendarAr'", TextView.class);
    target.mcvCalendar = Utils.findRequiredViewAsType(source, R.id.mcvCalendar, "field 'mcvCalendar'", MonthCalendarView.class);
    target.rlMonthCalendar = Utils.findRequiredViewAsType(source, R.id.rlMonthCalendar, "field 'rlMonthCalendar'", RelativeLayout.class);
    target.wcvCalendar = Utils.findRequiredViewAsType(source, R.id.wcvCalendar, "field 'wcvCalendar'", WeekCalendarView.class);
    target.rvScheduleList = Utils.findRequiredViewAsType(source, R.id.rvScheduleList, "field 'rvScheduleList'", ScheduleRecyclerView.class);
    target.tvImpdateDesc = Utils.findRequiredViewAsType(source, R.id.tv_impdate_desc, "field 'tvImpdateDesc'", TextView.class);
    target.rlImpdate = Utils.findRequiredViewAsType(source, R.id.rl_impdate, "field 'rlImpdate'", FrameLayout.class);
    target.rlScheduleList = Utils.findRequiredViewAsType(source, R.id.rlScheduleList, "field 'rlScheduleList'", LinearLayout.class);
    target.slSchedule = Utils.findRequiredViewAsType(source, R.id.slSchedule, "field 'slSchedule'", ScheduleLayout.class);
    target.notificationTips = Utils.findRequiredViewAsType(source, R.id.tv_notification_tips, "field 'notificationTips'", TextView.class);
    target.notificationTipsLayout = Utils.findRequiredView(source, R.id.notification_tips_layout, "field 'notificationTipsLayout'");
    // The live and static qibla views both call onQiblaClick, so either one leads to the same
    // fragment action.
    view = Utils.findRequiredView(source, R.id.qiblaView, "field 'qiblaView' and method 'onQiblaClick'");
    target.qiblaView = Utils.castView(view, R.id.qiblaView, "field 'qiblaView'", QiblaView.class);
    qiblaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiblaClick();
      }
    });
    // The description string uses the field name as the fragment declares it, which differs from
    // the layout id.
    view = Utils.findRequiredView(source, R.id.staticQiblaView, "field 'staticQibleView' and method 'onQiblaClick'");
    target.staticQibleView = Utils.castView(view, R.id.staticQiblaView, "field 'staticQibleView'", StaticQibleView.class);
    staticQiblaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQiblaClick();
      }
    });
    target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tvCheckIn, "field 'tvCheckIn'", TextView.class);
    // The permanent-notice switch and its hint layout are bound without listeners here, so any
    // toggle handling has to be set up by the fragment itself.
    target.mPermanentNoticeSwitch = Utils.findRequiredViewAsType(source, R.id.switch_permanent_notice, "field 'mPermanentNoticeSwitch'", Switch.class);
    target.mPermanentNoticeHintLayout = Utils.findRequiredViewAsType(source, R.id.permanent_notice_layout, "field 'mPermanentNoticeHintLayout'", ConstraintLayout.class);
    // Views bound with only a method and no field are kept solely in this class, so the fragment
    // cannot reach them through a field.
    view = Utils.findRequiredView(source, R.id.tv_calendar_click_area, "method 'onLocationAreaClick'");
    calendarClickAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocationAreaClick();
      }
    });
    // The settings icon is a click target only and calls openSettings.
    view = Utils.findRequiredView(source, R.id.iv_settings, "method 'openSettings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSettings();
      }
    });
    // The close icon and the set action in the notification tips each forward to their own
    // fragment handler.
    view = Utils.findRequiredView(source, R.id.iv_notification_tips_close, "method 'onTipsCloseClick'");
    tipsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTipsCloseClick();
      }
    });
    // This is the last listener to be attached; the tips layout itself was bound earlier as a
    // plain field.
    view = Utils.findRequiredView(source, R.id.tv_tip_set, "method 'onTipSetActionClick'");
    tipSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTipSetActionClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field nulled before clearing, so a repeated unbind fails the
    // check on the next line.
    PrayerTimeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned on the fragment is nulled here, including those with
    // listeners such as tvLocation and the qibla views.
    target.topImageView = null;
    target.rootView = null;
    target.tvLocation = null;
    target.toolbar = null;
    target.tvCalendarEn = null;
    target.tvCalendarAr = null;
    target.mcvCalendar = null;
    target.rlMonthCalendar = null;
    target.wcvCalendar = null;
    target.rvScheduleList = null;
    target.tvImpdateDesc = null;
    target.rlImpdate = null;
    target.rlScheduleList = null;
    target.slSchedule = null;
    target.notificationTips = null;
    target.notificationTipsLayout = null;
    target.qiblaView = null;
    target.staticQibleView = null;
    target.tvCheckIn = null;
    target.mPermanentNoticeSwitch = null;
    target.mPermanentNoticeHintLayout = null;

    // Each of the seven stored click views has its listener removed and its reference dropped, so
    // none of them keep calling into the fragment.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    qiblaClickView.setOnClickListener(null);
    qiblaClickView = null;
    staticQiblaClickView.setOnClickListener(null);
    staticQiblaClickView = null;
    calendarClickAreaView.setOnClickListener(null);
    calendarClickAreaView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    tipsCloseView.setOnClickListener(null);
    tipsCloseView = null;
    tipSetView.setOnClickListener(null);
    tipSetView = null;
  }
}
