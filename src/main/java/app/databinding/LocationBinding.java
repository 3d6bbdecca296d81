/*
 * Binds the views of a location search screen: a close button, a search field, a loading frame, an
 * icon, a header, history and no-history panels, a get-location row, a results list and three text
 * views. Both inflate overloads end in bind. bind finds each view by id in a fixed order, wraps
 * the history view with HistoryItemBinding and returns one binding holding them all. The first id
 * not found stops the search and is reported by resource name in a NullPointerException, so a
 * layout change that drops or renames any of these twelve ids fails at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.module.prayertime.ui.view.CleanEditText;

import com.sylalor.android.R;

public final class LocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final CleanEditText searchEdit;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Held as a HistoryItemBinding over the history view rather than as the raw view, so callers
   * reach its views through that binding.
   */
  @NonNull
  public final HistoryItemBinding historyView;

  @NonNull
  public final LinearLayout noHistoryLayout;

  @NonNull
  public final RelativeLayout layoutGet;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final TextView getText;

  @NonNull
  public final TextView gpsText;

  @NonNull
  public final TextView locationText;

  private LocationBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull CleanEditText searchEdit, @NonNull FrameLayout loadingFrame,
      @NonNull ImageView locationIcon, @NonNull LinearLayout headerLayout,
      @NonNull HistoryItemBinding historyView, @NonNull LinearLayout noHistoryLayout,
      @NonNull RelativeLayout layoutGet, @NonNull RecyclerView resultList, @NonNull TextView getText,
      @NonNull TextView gpsText, @NonNull TextView locationText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.searchEdit = searchEdit;
    this.loadingFrame = loadingFrame;
    this.locationIcon = locationIcon;
    this.headerLayout = headerLayout;
    this.historyView = historyView;
    this.noHistoryLayout = noHistoryLayout;
    this.layoutGet = layoutGet;
    this.resultList = resultList;
    this.getText = getText;
    this.gpsText = gpsText;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the layout is inflated without a parent and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false; when attachToParent is true the root is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view; for
    // example, with etSearch absent the block breaks after two lookups and the message names
    // R.id.etSearch.
    missingId: {
      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CleanEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.flLoading;
      FrameLayout loadingFrame = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrame == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.llHistory;
      // Found as a plain View and wrapped by HistoryItemBinding.bind before the next lookup; the
      // constructor receives the wrapper, not the view.
      View historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }
      HistoryItemBinding binding_historyView = HistoryItemBinding.bind(historyView);

      id = R.id.llNoHistory;
      LinearLayout noHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (noHistoryLayout == null) {
        break missingId;
      }

      id = R.id.rlGet;
      RelativeLayout layoutGet = ViewBindings.findChildViewById(rootView, id);
      if (layoutGet == null) {
        break missingId;
      }

      id = R.id.rvResult;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView getText = ViewBindings.findChildViewById(rootView, id);
      if (getText == null) {
        break missingId;
      }

      id = R.id.tvGps;
      TextView gpsText = ViewBindings.findChildViewById(rootView, id);
      if (gpsText == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // Arguments follow lookup order, with the history wrapper in place of the raw view; the root
      // is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new LocationBinding((LinearLayout) rootView, closeButton, searchEdit, loadingFrame,
          locationIcon, headerLayout, binding_historyView, noHistoryLayout, layoutGet, resultList,
          getText, gpsText, locationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
