/*
 * Binds the dialog_live_stream_input layout, whose root must be a CommentContainer, to its single
 * required EditText. inflate builds the tree and calls bind, which throws a NullPointerException
 * naming etComment if that child is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.widget.CommentContainer;

import com.sylalor.android.R;

public final class LiveStreamInputBinding implements ViewBinding {
  @NonNull
  private final CommentContainer rootView;

  @NonNull
  public final EditText comment;

  private LiveStreamInputBinding(@NonNull CommentContainer rootView, @NonNull EditText comment) {
    this.rootView = rootView;
    this.comment = comment;
  }

  @Override
  @NonNull
  public CommentContainer getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists; callers without a parent pass null and false.
   */
  @NonNull
  public static LiveStreamInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_stream_input, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etComment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a CommentContainer.
      return new LiveStreamInputBinding((CommentContainer) rootView, comment);
    }
    // Turns the missing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
