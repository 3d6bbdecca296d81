/*
 * Declares the binding contract for a prayer calendar screen: fourteen public final view
 * references, covering title and navigation controls, the week bar, month and week calendars and a
 * schedule list, plus a bindable view model field. A subclass supplies the views through the
 * protected constructor and implements setViewModel. Callers read the model back through
 * getViewModel.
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

import calendar.month.MonthCalendarView;
import calendar.schedule.ScheduleLayout;
import calendar.schedule.ScheduleRecyclerView;
import calendar.ui.ExWeekBarView;
import calendar.week.WeekCalendarView;

import co.lanrozo.module.exprayer.viewmodel.ExPrayerCalendarViewModel;

/**
 * Abstract: the views arrive already resolved, and storing and reacting to the view model is left
 * to the subclass's setViewModel.
 */
public abstract class ExPrayerCalendarBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView todayButton;

  @NonNull
  public final ExWeekBarView weekBarView;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final MonthCalendarView monthCalendarView;

  @NonNull
  public final RelativeLayout calendarRoot;

  @NonNull
  public final LinearLayout scheduleContainer;

  @NonNull
  public final ScheduleRecyclerView scheduleRecyclerView;

  @NonNull
  public final ScheduleLayout slSchedule;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WeekCalendarView weekCalendarView;

  // variables
  @Bindable
  protected ExPrayerCalendarViewModel viewModel;

  /**
   * The local field count goes to ViewDataBinding, which sizes its per-field observer slots from
   * it. The views are stored exactly as passed, so each field is only as non-null as the subclass
   * makes it.
   */
  protected ExPrayerCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView backButton, ImageView todayButton, ExWeekBarView weekBarView,
      TextView monthText, ImageView prevButton, TextView nextButton,
      MonthCalendarView monthCalendarView, RelativeLayout calendarRoot,
      LinearLayout scheduleContainer, ScheduleRecyclerView scheduleRecyclerView,
      ScheduleLayout slSchedule, Toolbar toolbar, WeekCalendarView weekCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backButton = backButton;
    this.todayButton = todayButton;
    this.weekBarView = weekBarView;
    this.monthText = monthText;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.monthCalendarView = monthCalendarView;
    this.calendarRoot = calendarRoot;
    this.scheduleContainer = scheduleContainer;
    this.scheduleRecyclerView = scheduleRecyclerView;
    this.slSchedule = slSchedule;
    this.toolbar = toolbar;
    this.weekCalendarView = weekCalendarView;
  }

  // General Methods
  public abstract void setViewModel(@Nullable ExPrayerCalendarViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored in the protected field; it is null until a subclass
   * assigns one.
   */
  @Nullable
  public ExPrayerCalendarViewModel getViewModel() {
    return viewModel;
  }

}
