/*
 * Inflates or wraps the fragment_book_view layout and holds typed references to its choose-book
 * button and PageSelectableTextView. inflate builds the view tree and hands it to bind, which
 * finds each required child by id and throws if one is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.module.quran.detail.ui.widght.PageSelectableTextView;

import com.sylalor.android.R;

public final class BookViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button chooseBookButton;

  @NonNull
  public final PageSelectableTextView pageView;

  private BookViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button chooseBookButton,
      @NonNull PageSelectableTextView pageView) {
    this.rootView = rootView;
    this.chooseBookButton = chooseBookButton;
    this.pageView = pageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, so the parent's
    // layout params still apply while the caller's flag decides attachment. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_book_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so breaking out on a null lookup leaves it naming the
    // missing view for the exception below.
    missingId: {
      id = R.id.btn_choose_book;
      Button chooseBookButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseBookButton == null) {
        break missingId;
      }

      id = R.id.pageView;
      PageSelectableTextView pageView = ViewBindings.findChildViewById(rootView, id);
      if (pageView == null) {
        break missingId;
      }

      return new BookViewBinding((ConstraintLayout) rootView, chooseBookButton, pageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
