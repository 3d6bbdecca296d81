/*
 * Holds direct references to the views of the dialog_quran_prayer_control layout, so callers can
 * use them without repeated ID lookups. Callers get an instance from inflate, which builds the
 * view tree and hands it to bind, or by calling bind on a view tree they already have. bind
 * resolves each child by ID in a fixed order and only builds the object once every lookup has
 * succeeded. If any view is missing, it throws instead of returning a partly filled object, so
 * every public field is non-null once an instance exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class PrayerControlBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; it is the view that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final ImageView ivPlayerFinish;

  @NonNull
  public final ImageView ivPlayerNext;

  @NonNull
  public final ImageView ivPlayerPrevious;

  @NonNull
  public final ImageView ivReciterIcon;

  @NonNull
  public final ImageView ivRepeatIcon;

  @NonNull
  public final ConstraintLayout layoutReciter;

  @NonNull
  public final ConstraintLayout layoutRepeat;

  @NonNull
  public final SeekBar sbPlayerProgressbar;

  @NonNull
  public final TextView tvPlayerReciteDescription;

  @NonNull
  public final TextView tvPlayerReciterTitle;

  @NonNull
  public final TextView tvPlayerRepeatDescription;

  @NonNull
  public final TextView tvPlayerRepeatTitle;

  @NonNull
  public final TextView tvPlayerTimeEnd;

  @NonNull
  public final TextView tvPlayerTimeStart;

  @NonNull
  public final TextView tvPlayerTitle;

  @NonNull
  public final View vPlayerLine1;

  @NonNull
  public final View vPlayerLine2;

  @NonNull
  public final View vPlayerLine3;

  /**
   * Private, so instances come only from bind after every child has been found; it just stores
   * each reference in order.
   */
  private PrayerControlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlayer,
      @NonNull ImageView ivPlayerFinish, @NonNull ImageView ivPlayerNext,
      @NonNull ImageView ivPlayerPrevious, @NonNull ImageView ivReciterIcon,
      @NonNull ImageView ivRepeatIcon, @NonNull ConstraintLayout layoutReciter,
      @NonNull ConstraintLayout layoutRepeat, @NonNull SeekBar sbPlayerProgressbar,
      @NonNull TextView tvPlayerReciteDescription, @NonNull TextView tvPlayerReciterTitle,
      @NonNull TextView tvPlayerRepeatDescription, @NonNull TextView tvPlayerRepeatTitle,
      @NonNull TextView tvPlayerTimeEnd, @NonNull TextView tvPlayerTimeStart,
      @NonNull TextView tvPlayerTitle, @NonNull View vPlayerLine1, @NonNull View vPlayerLine2,
      @NonNull View vPlayerLine3) {
    this.rootView = rootView;
    this.ivPlayer = ivPlayer;
    this.ivPlayerFinish = ivPlayerFinish;
    this.ivPlayerNext = ivPlayerNext;
    this.ivPlayerPrevious = ivPlayerPrevious;
    this.ivReciterIcon = ivReciterIcon;
    this.ivRepeatIcon = ivRepeatIcon;
    this.layoutReciter = layoutReciter;
    this.layoutRepeat = layoutRepeat;
    this.sbPlayerProgressbar = sbPlayerProgressbar;
    this.tvPlayerReciteDescription = tvPlayerReciteDescription;
    this.tvPlayerReciterTitle = tvPlayerReciterTitle;
    this.tvPlayerRepeatDescription = tvPlayerRepeatDescription;
    this.tvPlayerRepeatTitle = tvPlayerRepeatTitle;
    this.tvPlayerTimeEnd = tvPlayerTimeEnd;
    this.tvPlayerTimeStart = tvPlayerTimeStart;
    this.tvPlayerTitle = tvPlayerTitle;
    this.vPlayerLine1 = vPlayerLine1;
    this.vPlayerLine2 = vPlayerLine2;
    this.vPlayerLine3 = vPlayerLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent, because
   * parent.addView is then called on it directly.
   */
  @NonNull
  public static PrayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to that container, but
    // attaching is turned off here and done by hand below, so both paths end in the same bind
    // call.
    View root = inflater.inflate(R.layout.dialog_quran_prayer_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Works the same whether or not the root was attached, since bind looks only inside the
    // inflated tree.
    return bind(root);
  }

  @NonNull
  public static PrayerControlBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the exact view that
    // could not be found.
    int id;
    // Every lookup sits inside this labeled block so that a failure can jump straight to the error
    // code below without nested ifs. Lookups run top to bottom and stop at the first missing view,
    // so later IDs are never checked. For example, if iv_player and iv_player_finish are found but
    // iv_player_next is not, id equals R.id.iv_player_next when the break happens.
    missingId: {
      id = R.id.iv_player;
      // ViewBindings.findChildViewById searches the children of rootView for the ID and gives null
      // when no match exists, which the check below turns into a break.
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.iv_player_finish;
      ImageView ivPlayerFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerFinish == null) {
        break missingId;
      }

      id = R.id.iv_player_next;
      ImageView ivPlayerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerNext == null) {
        break missingId;
      }

      id = R.id.iv_player_previous;
      ImageView ivPlayerPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerPrevious == null) {
        break missingId;
      }

      id = R.id.iv_reciter_icon;
      ImageView ivReciterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReciterIcon == null) {
        break missingId;
      }

      id = R.id.iv_repeat_icon;
      ImageView ivRepeatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeatIcon == null) {
        break missingId;
      }

      id = R.id.layout_reciter;
      ConstraintLayout layoutReciter = ViewBindings.findChildViewById(rootView, id);
      if (layoutReciter == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      ConstraintLayout layoutRepeat = ViewBindings.findChildViewById(rootView, id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.sb_player_progressbar;
      SeekBar sbPlayerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayerProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_player_recite_description;
      TextView tvPlayerReciteDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerReciteDescription == null) {
        break missingId;
      }

      id = R.id.tv_player_reciter_title;
      TextView tvPlayerReciterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerReciterTitle == null) {
        break missingId;
      }

      id = R.id.tv_player_repeat_description;
      TextView tvPlayerRepeatDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRepeatDescription == null) {
        break missingId;
      }

      id = R.id.tv_player_repeat_title;
      TextView tvPlayerRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRepeatTitle == null) {
        break missingId;
      }

      id = R.id.tv_player_time_end;
      TextView tvPlayerTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_player_time_start;
      TextView tvPlayerTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_player_title;
      TextView tvPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTitle == null) {
        break missingId;
      }

      id = R.id.v_player_line1;
      View vPlayerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vPlayerLine1 == null) {
        break missingId;
      }

      id = R.id.v_player_line2;
      View vPlayerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vPlayerLine2 == null) {
        break missingId;
      }

      id = R.id.v_player_line3;
      View vPlayerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (vPlayerLine3 == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups succeeded. The cast requires the root passed to bind
      // to be a ConstraintLayout; any other root type fails here with a ClassCastException even
      // though every child view was found.
      return new PrayerControlBinding((ConstraintLayout) rootView, ivPlayer, ivPlayerFinish,
          ivPlayerNext, ivPlayerPrevious, ivReciterIcon, ivRepeatIcon, layoutReciter, layoutRepeat,
          sbPlayerProgressbar, tvPlayerReciteDescription, tvPlayerReciterTitle,
          tvPlayerRepeatDescription, tvPlayerRepeatTitle, tvPlayerTimeEnd, tvPlayerTimeStart,
          tvPlayerTitle, vPlayerLine1, vPlayerLine2, vPlayerLine3);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once with a NullPointerException rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
