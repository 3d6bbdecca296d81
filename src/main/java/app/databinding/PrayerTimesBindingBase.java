package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.lanrozo.module.quran.home.viewmodel.QuranHomeViewModel;

/**
 * Binding of layout_prayer_time_last_quran_read (QuranHomeBinding3): the prayer-time rows and the
 * last-read texts bound from the Quran home view model. The views come in the order of their ids.
 */
public abstract class PrayerTimesBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAshar;

  @NonNull
  public final LinearLayout layoutDhuhur;

  @NonNull
  public final LinearLayout layoutLastRead;

  @NonNull
  public final LinearLayout layoutMaghrib;

  @NonNull
  public final ConstraintLayout layoutPrayerTimes;

  @NonNull
  public final LinearLayout layoutPrayersTime;

  @NonNull
  public final LinearLayout layoutSubuh;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvDhuhrTitle;

  @NonNull
  public final TextView lastReadChapterOriginal;

  @NonNull
  public final TextView lastReadText;

  @NonNull
  public final TextView txtAshar;

  @NonNull
  public final TextView txtDhuhur;

  @NonNull
  public final TextView txtIsha;

  @NonNull
  public final TextView txtMaghrib;

  @NonNull
  public final TextView txtSubuh;

  @Bindable
  protected QuranHomeViewModel viewModel;

  protected PrayerTimesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAshar, LinearLayout layoutDhuhur, LinearLayout layoutLastRead,
      LinearLayout layoutMaghrib, ConstraintLayout layoutPrayerTimes, LinearLayout layoutPrayersTime,
      LinearLayout layoutSubuh, LinearLayout linearLayout2, TextView tvDhuhrTitle,
      TextView lastReadChapterOriginal, TextView lastReadText, TextView txtAshar, TextView txtDhuhur,
      TextView txtIsha, TextView txtMaghrib, TextView txtSubuh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAshar = layoutAshar;
    this.layoutDhuhur = layoutDhuhur;
    this.layoutLastRead = layoutLastRead;
    this.layoutMaghrib = layoutMaghrib;
    this.layoutPrayerTimes = layoutPrayerTimes;
    this.layoutPrayersTime = layoutPrayersTime;
    this.layoutSubuh = layoutSubuh;
    this.linearLayout2 = linearLayout2;
    this.tvDhuhrTitle = tvDhuhrTitle;
    this.lastReadChapterOriginal = lastReadChapterOriginal;
    this.lastReadText = lastReadText;
    this.txtAshar = txtAshar;
    this.txtDhuhur = txtDhuhur;
    this.txtIsha = txtIsha;
    this.txtMaghrib = txtMaghrib;
    this.txtSubuh = txtSubuh;
  }
}
