/*
 * Keeps direct references to the views of a Quran detail page item whose root is a
 * NestedScrollView. inflate creates the layout and passes its root to bind. bind finds five
 * required children by id and throws, naming the first missing one. scrollView is never looked up:
 * bind reuses the root, so rootView and scrollView hold the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.module.quran.detail.ui.widght.PageSelectableTextView;

import com.sylalor.android.R;

public final class ItemQuranDetailPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout coachMark;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final PageSelectableTextView pageView;

  /**
   * The same object as rootView; code that needs the scroll view can use either one.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPageBook;

  private ItemQuranDetailPageBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout coachMark, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull PageSelectableTextView pageView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvPageBook) {
    this.rootView = rootView;
    this.coachMark = coachMark;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.pageView = pageView;
    this.scrollView = scrollView;
    this.tvPageBook = tvPageBook;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuranDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added by hand below. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_quran_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuranDetailPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each null check breaks out of this labelled block to one shared error path, while id still
    // holds the lookup that failed.
    missingId: {
      id = R.id.coach_mark;
      ConstraintLayout coachMark = ViewBindings.findChildViewById(rootView, id);
      if (coachMark == null) {
        break missingId;
      }

      id = R.id.ivLast;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.pageView;
      PageSelectableTextView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      // The root doubles as the scroll view, so it needs no lookup and no null check; a root of
      // another type fails here with ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tvPageBook;
      TextView tvPageBook = ViewBindings.findChildViewById(rootView, id);
      if (tvPageBook == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so the first argument and scrollView are
      // the same reference.
      return new ItemQuranDetailPageBinding((NestedScrollView) rootView, coachMark, ivLast, ivNext,
          pageView, scrollView, tvPageBook);
    }
    // id holds the lookup that failed, and the message gives its qualified resource name rather
    // than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
