/*
 * Binds a dialog whose LinearLayout root holds nine included switch rows, a close icon, two
 * sections and three texts. inflate builds the tree and calls bind. bind checks each included row
 * beneath the root and wraps it right away with SwitchItemBinding2.bind, then finds the plain
 * views. Callers get the nested row bindings rather than the raw row views and reach row widgets
 * through them. The first missing view ends the lookups with a NullPointerException naming its
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class TutorialPrayerDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Each of the nine SwitchItemBinding2 fields is a child binding built in bind from the included
   * row with the matching item_tut ID. It is not a view itself.
   */
  @NonNull
  public final SwitchItemBinding2 asrItem;

  @NonNull
  public final SwitchItemBinding2 dhikrItem;

  @NonNull
  public final SwitchItemBinding2 dhuhrItem;

  @NonNull
  public final SwitchItemBinding2 duasItem;

  @NonNull
  public final SwitchItemBinding2 fajrItem;

  @NonNull
  public final SwitchItemBinding2 ishaItem;

  @NonNull
  public final SwitchItemBinding2 maghribItem;

  @NonNull
  public final SwitchItemBinding2 quranReadingItem;

  @NonNull
  public final SwitchItemBinding2 verseItem;

  /**
   * The plain views follow the rows and are looked up only after all nine rows have been bound.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout dailyLayout;

  @NonNull
  public final LinearLayout prayerTimesLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are positional, and fourteen of them come in same-typed groups (nine row bindings,
   * two LinearLayouts, three TextViews). Reordering arguments in bind would still compile but
   * would wire rows and texts to the wrong fields.
   */
  private TutorialPrayerDailyBinding(@NonNull LinearLayout rootLayout,
      @NonNull SwitchItemBinding2 asrItem, @NonNull SwitchItemBinding2 dhikrItem,
      @NonNull SwitchItemBinding2 dhuhrItem, @NonNull SwitchItemBinding2 duasItem,
      @NonNull SwitchItemBinding2 fajrItem, @NonNull SwitchItemBinding2 ishaItem,
      @NonNull SwitchItemBinding2 maghribItem, @NonNull SwitchItemBinding2 quranReadingItem,
      @NonNull SwitchItemBinding2 verseItem, @NonNull ImageView closeIcon,
      @NonNull LinearLayout dailyLayout, @NonNull LinearLayout prayerTimesLayout,
      @NonNull TextView cancelText, @NonNull TextView saveText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.asrItem = asrItem;
    this.dhikrItem = dhikrItem;
    this.dhuhrItem = dhuhrItem;
    this.duasItem = duasItem;
    this.fajrItem = fajrItem;
    this.ishaItem = ishaItem;
    this.maghribItem = maghribItem;
    this.quranReadingItem = quranReadingItem;
    this.verseItem = verseItem;
    this.closeIcon = closeIcon;
    this.dailyLayout = dailyLayout;
    this.prayerTimesLayout = prayerTimesLayout;
    this.cancelText = cancelText;
    this.saveText = saveText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TutorialPrayerDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout params. If attachToParent is
    // true and parent is null, the call throws at addView.
    View root = inflater.inflate(R.layout.dialog_tutorial_prayer_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialPrayerDailyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the absent view. For example, if
    // item_tut_Fajr is missing, the four rows checked before it are already bound, the break skips
    // every remaining lookup, and the message gives Fajr's resource name.
    missingId: {
      id = R.id.item_tut_Asr;
      // The row is fetched as a plain View because a child binding will wrap it. The null check
      // comes before SwitchItemBinding2.bind, so the exception here names the include's own ID.
      View itemTutAsr = ViewBindings.findChildViewById(rootView, id);
      if (itemTutAsr == null) {
        break missingId;
      }
      // The row is bound right after its presence check, and the same check-then-bind pair repeats
      // for each of the other eight rows below.
      SwitchItemBinding2 asrItemBinding = SwitchItemBinding2.bind(itemTutAsr);

      id = R.id.item_tut_dhikr;
      View itemTutDhikr = ViewBindings.findChildViewById(rootView, id);
      if (itemTutDhikr == null) {
        break missingId;
      }
      SwitchItemBinding2 dhikrItemBinding = SwitchItemBinding2.bind(itemTutDhikr);

      id = R.id.item_tut_Dhuhr;
      View itemTutDhuhr = ViewBindings.findChildViewById(rootView, id);
      if (itemTutDhuhr == null) {
        break missingId;
      }
      SwitchItemBinding2 dhuhrItemBinding = SwitchItemBinding2.bind(itemTutDhuhr);

      id = R.id.item_tut_duas;
      View itemTutDuas = ViewBindings.findChildViewById(rootView, id);
      if (itemTutDuas == null) {
        break missingId;
      }
      SwitchItemBinding2 duasItemBinding = SwitchItemBinding2.bind(itemTutDuas);

      id = R.id.item_tut_Fajr;
      View itemTutFajr = ViewBindings.findChildViewById(rootView, id);
      if (itemTutFajr == null) {
        break missingId;
      }
      SwitchItemBinding2 fajrItemBinding = SwitchItemBinding2.bind(itemTutFajr);

      id = R.id.item_tut_Isha;
      View itemTutIsha = ViewBindings.findChildViewById(rootView, id);
      if (itemTutIsha == null) {
        break missingId;
      }
      SwitchItemBinding2 ishaItemBinding = SwitchItemBinding2.bind(itemTutIsha);

      id = R.id.item_tut_Maghrib;
      View itemTutMaghrib = ViewBindings.findChildViewById(rootView, id);
      if (itemTutMaghrib == null) {
        break missingId;
      }
      SwitchItemBinding2 maghribItemBinding = SwitchItemBinding2.bind(itemTutMaghrib);

      id = R.id.item_tut_quran_reading;
      View itemTutQuranReading = ViewBindings.findChildViewById(rootView, id);
      if (itemTutQuranReading == null) {
        break missingId;
      }
      SwitchItemBinding2 quranReadingItemBinding = SwitchItemBinding2.bind(itemTutQuranReading);

      id = R.id.item_tut_verse;
      View itemTutVerse = ViewBindings.findChildViewById(rootView, id);
      if (itemTutVerse == null) {
        break missingId;
      }
      SwitchItemBinding2 verseItemBinding = SwitchItemBinding2.bind(itemTutVerse);

      // From here on, the lookups return the views themselves, typed by the assignment, with no
      // nested binding.
      id = R.id.iv_tut_close;
      ImageView ivTutClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTutClose == null) {
        break missingId;
      }

      id = R.id.ll_tut_Daily;
      LinearLayout llTutDaily = ViewBindings.findChildViewById(rootView, id);
      if (llTutDaily == null) {
        break missingId;
      }

      id = R.id.ll_tut_prayer_times;
      LinearLayout llTutPrayerTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTutPrayerTimes == null) {
        break missingId;
      }

      id = R.id.tv_tut_cancel;
      TextView tvTutCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvTutCancel == null) {
        break missingId;
      }

      id = R.id.tv_tut_save;
      TextView tvTutSave = ViewBindings.findChildViewById(rootView, id);
      if (tvTutSave == null) {
        break missingId;
      }

      id = R.id.tv_tut_title;
      TextView tvTutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutTitle == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeed. The root is cast to
      // LinearLayout last, so a wrong root type gives ClassCastException.
      return new TutorialPrayerDailyBinding((LinearLayout) rootView, asrItemBinding, dhikrItemBinding,
          dhuhrItemBinding, duasItemBinding, fajrItemBinding, ishaItemBinding, maghribItemBinding,
          quranReadingItemBinding, verseItemBinding, ivTutClose, llTutDaily, llTutPrayerTimes,
          tvTutCancel, tvTutSave, tvTutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
