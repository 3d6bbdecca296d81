/*
 * Binds the views of the fragment_adhan_reminder layout to typed fields, so callers never look
 * them up by ID themselves. inflate builds the view tree and hands it to bind. bind resolves all
 * fourteen required children under a ConstraintLayout root and builds the binding only when every
 * lookup succeeds. The first lookup that finds nothing ends the search, and the resource name of
 * that ID goes into a NullPointerException. The binding keeps no state beyond these final
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class AdhanReminderBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; getRoot returns it so a caller can attach or display the
   * whole tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four dividers are held as plain View references, so bind never checks their concrete type.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * reminderPrayerTime and its numbered variants are LinearLayout rows, each paired with a
   * CheckBox field whose name adds Radio; bind fails if either half of any pair is absent.
   */
  @NonNull
  public final LinearLayout reminderPrayerTime;

  @NonNull
  public final LinearLayout reminderPrayerTime10;

  @NonNull
  public final CheckBox reminderPrayerTime10Radio;

  @NonNull
  public final LinearLayout reminderPrayerTime2;

  @NonNull
  public final CheckBox reminderPrayerTime2Radio;

  @NonNull
  public final LinearLayout reminderPrayerTime3;

  @NonNull
  public final CheckBox reminderPrayerTime3Radio;

  @NonNull
  public final LinearLayout reminderPrayerTime5;

  @NonNull
  public final CheckBox reminderPrayerTime5Radio;

  @NonNull
  public final CheckBox reminderPrayerTimeRadio;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the argument order must match the call at the end of bind.
   */
  private AdhanReminderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider0,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull LinearLayout reminderPrayerTime, @NonNull LinearLayout reminderPrayerTime10,
      @NonNull CheckBox reminderPrayerTime10Radio, @NonNull LinearLayout reminderPrayerTime2,
      @NonNull CheckBox reminderPrayerTime2Radio, @NonNull LinearLayout reminderPrayerTime3,
      @NonNull CheckBox reminderPrayerTime3Radio, @NonNull LinearLayout reminderPrayerTime5,
      @NonNull CheckBox reminderPrayerTime5Radio, @NonNull CheckBox reminderPrayerTimeRadio) {
    this.rootView = rootView;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.reminderPrayerTime = reminderPrayerTime;
    this.reminderPrayerTime10 = reminderPrayerTime10;
    this.reminderPrayerTime10Radio = reminderPrayerTime10Radio;
    this.reminderPrayerTime2 = reminderPrayerTime2;
    this.reminderPrayerTime2Radio = reminderPrayerTime2Radio;
    this.reminderPrayerTime3 = reminderPrayerTime3;
    this.reminderPrayerTime3Radio = reminderPrayerTime3Radio;
    this.reminderPrayerTime5 = reminderPrayerTime5;
    this.reminderPrayerTime5Radio = reminderPrayerTime5Radio;
    this.reminderPrayerTimeRadio = reminderPrayerTimeRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhanReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToParent false lets parent supply layout params without
    // adding the view; it is added below only on request, and then parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_adhan_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhanReminderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error at the end.
    missingId: {
      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.reminder_prayer_time;
      LinearLayout reminderPrayerTime = ViewBindings.findChildViewById(rootView, id);
      if (reminderPrayerTime == null) {
        break missingId;
      }

      id = R.id.reminder_prayer_time_10;
      LinearLayout reminderPrayerTime10 = ViewBindings.findChildViewById(rootView, id);
      if (reminderPrayerTime10 == null) {
        break missingId;
      }

      id = R.id.reminder_prayer_time_10_radio;
      CheckBox reminderPrayerTime10Radio = ViewBindings.findChildViewById(rootView, id);
      if (reminderPrayerTime10Radio == null) {
        break missingId;
      }

      id = R.id.reminder_prayer_time_2;
      LinearLayout reminderPrayerTime2 = ViewBindings.findChildViewById(rootView, id);
      if (reminderPrayerTime2 == null) {
        break missingId;
      }

      id = R.id.reminder_prayer_time_2_radio;
      CheckBox reminderPrayerTime2Radio = ViewBindings.findChildViewById(rootView, id);
      if (reminderPrayerTime2Radio == null) {
        break missingId;
      }

      id = R.id.reminder_prayer_time_3;
      LinearLayout reminderPrayerTime3 = ViewBindings.findChildViewById(rootView, id);
      if (reminderPrayerTime3 == null) {
        break missingId;
      }

      id = R.id.reminder_prayer_time_3_radio;
      CheckBox reminderPrayerTime3Radio = ViewBindings.findChildViewById(rootView, id);
      if (reminderPrayerTime3Radio == null) {
        break missingId;
      }

      id = R.id.reminder_prayer_time_5;
      LinearLayout reminderPrayerTime5 = ViewBindings.findChildViewById(rootView, id);
      if (reminderPrayerTime5 == null) {
        break missingId;
      }

      id = R.id.reminder_prayer_time_5_radio;
      CheckBox reminderPrayerTime5Radio = ViewBindings.findChildViewById(rootView, id);
      if (reminderPrayerTime5Radio == null) {
        break missingId;
      }

      id = R.id.reminder_prayer_time_radio;
      CheckBox reminderPrayerTimeRadio = ViewBindings.findChildViewById(rootView, id);
      if (reminderPrayerTimeRadio == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AdhanReminderBinding((ConstraintLayout) rootView, divider0, divider1, divider2,
          divider3, reminderPrayerTime, reminderPrayerTime10, reminderPrayerTime10Radio,
          reminderPrayerTime2, reminderPrayerTime2Radio, reminderPrayerTime3,
          reminderPrayerTime3Radio, reminderPrayerTime5, reminderPrayerTime5Radio,
          reminderPrayerTimeRadio);
    }
    // Reached only through a break; getResourceName turns the numeric ID, for example that of
    // reminder_prayer_time_5_radio when that CheckBox is absent, into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
