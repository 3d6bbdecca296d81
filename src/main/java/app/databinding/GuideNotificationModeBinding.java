/*
 * Holds typed references to the views of the fragment_guide_notification_mode layout: three
 * checkboxes, the three LinearLayout rows, two dividers, and the title, hint and save texts.
 * Callers get an instance either from inflate, which inflates the layout and hands the result to
 * bind, or from bind on a view tree that is already inflated. bind looks up every view by resource
 * id in a fixed order. It either returns a fully populated binding whose fields are final, or
 * throws an exception naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class GuideNotificationModeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; every public field below is a
   * descendant that bind found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind finds this view by R.id.checkbox_notice_and_sound, not by a name matching the field, and
   * the same holds for cbOnlyNotice and cbSilent, so the layout id is what must stay in step with
   * bind.
   */
  @NonNull
  public final CheckBox cbNoticeAndSound;

  @NonNull
  public final CheckBox cbOnlyNotice;

  @NonNull
  public final CheckBox cbSilent;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView guideNotificationModeSave;

  @NonNull
  public final LinearLayout modeNoNotice;

  @NonNull
  public final LinearLayout modeNotificationAndSound;

  @NonNull
  public final LinearLayout modeNotificationOnly;

  @NonNull
  public final TextView notificationModeHint;

  @NonNull
  public final TextView notificationModeTitle;

  /**
   * Private so that every instance comes from bind, which has already checked each of these views
   * for null.
   */
  private GuideNotificationModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbNoticeAndSound, @NonNull CheckBox cbOnlyNotice, @NonNull CheckBox cbSilent,
      @NonNull View divider0, @NonNull View divider1, @NonNull TextView guideNotificationModeSave,
      @NonNull LinearLayout modeNoNotice, @NonNull LinearLayout modeNotificationAndSound,
      @NonNull LinearLayout modeNotificationOnly, @NonNull TextView notificationModeHint,
      @NonNull TextView notificationModeTitle) {
    this.rootView = rootView;
    this.cbNoticeAndSound = cbNoticeAndSound;
    this.cbOnlyNotice = cbOnlyNotice;
    this.cbSilent = cbSilent;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.guideNotificationModeSave = guideNotificationModeSave;
    this.modeNoNotice = modeNoNotice;
    this.modeNotificationAndSound = modeNotificationAndSound;
    this.modeNotificationOnly = modeNotificationOnly;
    this.notificationModeHint = notificationModeHint;
    this.notificationModeTitle = notificationModeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNotificationModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the call returns the
    // layout's own root rather than parent, with layout params built against parent when it is
    // non-null; addView below then attaches that root.
    View root = inflater.inflate(R.layout.fragment_guide_notification_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNotificationModeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup breaks out of this block on null, so reaching the return means all eleven views
    // were found; for example, if the layout lacks R.id.divider1, the first four lookups succeed,
    // the break at divider1 leaves that id in id, and control jumps to the exception after the
    // block.
    missingId: {
      id = R.id.checkbox_notice_and_sound;
      CheckBox cbNoticeAndSound = ViewBindings.findChildViewById(rootView, id);
      if (cbNoticeAndSound == null) {
        break missingId;
      }

      id = R.id.checkbox_only_notice;
      CheckBox cbOnlyNotice = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlyNotice == null) {
        break missingId;
      }

      id = R.id.checkbox_silent;
      CheckBox cbSilent = ViewBindings.findChildViewById(rootView, id);
      if (cbSilent == null) {
        break missingId;
      }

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

      id = R.id.guide_notification_mode_save;
      TextView guideNotificationModeSave = ViewBindings.findChildViewById(rootView, id);
      if (guideNotificationModeSave == null) {
        break missingId;
      }

      id = R.id.mode_no_notice;
      LinearLayout modeNoNotice = ViewBindings.findChildViewById(rootView, id);
      if (modeNoNotice == null) {
        break missingId;
      }

      id = R.id.mode_notification_and_sound;
      LinearLayout modeNotificationAndSound = ViewBindings.findChildViewById(rootView, id);
      if (modeNotificationAndSound == null) {
        break missingId;
      }

      id = R.id.mode_notification_only;
      LinearLayout modeNotificationOnly = ViewBindings.findChildViewById(rootView, id);
      if (modeNotificationOnly == null) {
        break missingId;
      }

      id = R.id.notification_mode_hint;
      TextView notificationModeHint = ViewBindings.findChildViewById(rootView, id);
      if (notificationModeHint == null) {
        break missingId;
      }

      id = R.id.notification_mode_title;
      TextView notificationModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationModeTitle == null) {
        break missingId;
      }

      // Assumes the passed root is a ConstraintLayout; any other root type fails on this cast with
      // a ClassCastException instead of the missing-view exception.
      return new GuideNotificationModeBinding((ConstraintLayout) rootView, cbNoticeAndSound,
          cbOnlyNotice, cbSilent, divider0, divider1, guideNotificationModeSave, modeNoNotice,
          modeNotificationAndSound, modeNotificationOnly, notificationModeHint,
          notificationModeTitle);
    }
    // Turns the failed numeric id into its resource name so the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
