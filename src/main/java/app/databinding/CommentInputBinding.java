/*
 * Binds the dialog_comment_input layout, whose root is a CommentContainer holding a
 * MentionEditText, an IconWithBadge and a TextView used as tvSend. inflate produces the tree,
 * attaches it only on request and delegates to bind. bind resolves the three children by id and
 * either builds the binding or throws a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.widget.CommentContainer;
import co.lanrozo.widget.IconWithBadge;
import co.lanrozo.widget.MentionEditText;

import com.sylalor.android.R;

public final class CommentInputBinding implements ViewBinding {
  @NonNull
  private final CommentContainer rootView;

  @NonNull
  public final MentionEditText etComment;

  @NonNull
  public final IconWithBadge iconMention;

  @NonNull
  public final TextView tvSend;

  private CommentInputBinding(@NonNull CommentContainer rootView, @NonNull MentionEditText etComment,
      @NonNull IconWithBadge iconMention, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.iconMention = iconMention;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public CommentContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout's own root rather than
    // the parent. Adding it to the parent happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from this block skips the return and lands on the throw, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.etComment;
      MentionEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iconMention;
      IconWithBadge iconMention = ViewBindings.findChildViewById(rootView, id);
      if (iconMention == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CommentContainer, otherwise it throws a
      // ClassCastException.
      return new CommentInputBinding((CommentContainer) rootView, etComment, iconMention, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
