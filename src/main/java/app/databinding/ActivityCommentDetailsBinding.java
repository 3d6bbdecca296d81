/*
 * Binds the activity_comment_details layout to typed view references. inflate builds the view tree
 * without attaching it, adds it to the parent only on request, and passes the root to bind. bind
 * looks up each required child by id, wraps the two included sections in their own bindings, and
 * either builds the instance or throws, naming the first missing id. The root must be a
 * CoordinatorLayout, because bind casts it for both rootView and coordinator.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.module.quran.view.TouchAwareRecyclerView;
import co.rendavo.android.module.quran.view.TouchableToolbar;

import com.sylalor.android.R;

public final class ActivityCommentDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomCommentBinding bottomComment;

  @NonNull
  public final CommentItemBinding itemComment;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * This is the same object as rootView, because bind casts the root view for both fields.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TouchAwareRecyclerView recyclerView;

  @NonNull
  public final TouchableToolbar toolbar;

  private ActivityCommentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CommentItemBinding commentItem, @NonNull LinearLayout contentLayout,
      @NonNull TouchAwareRecyclerView recyclerView, @NonNull CoordinatorLayout coordinator,
      @NonNull TouchableToolbar toolbar, @NonNull BottomCommentBinding bottomComment) {
    this.rootView = rootView;
    this.itemComment = commentItem;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
    this.bottomComment = bottomComment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a parent and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when the caller asks to attach. The parent still
    // supplies layout params, and the addView below does the attaching, so an attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches. A break out of this labeled block therefore leaves
    // the id of the first absent view for the message below, and success returns from inside the
    // block.
    missingId: {
      id = R.id.item_comment;
      View itemComment = ViewBindings.findChildViewById(rootView, id);
      if (itemComment == null) {
        break missingId;
      }
      // The included comment item is bound through its own binding, which throws in turn if one of
      // its own required children is absent.
      CommentItemBinding commentItem = CommentItemBinding.bind(itemComment);

      id = R.id.ll_root;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      TouchAwareRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      TouchableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_bottom_comment;
      View viewBottomComment = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomComment == null) {
        break missingId;
      }
      BottomCommentBinding bottomComment = BottomCommentBinding.bind(viewBottomComment);

      return new ActivityCommentDetailsBinding((CoordinatorLayout) rootView, commentItem,
          contentLayout, recyclerView, coordinator, toolbar, bottomComment);
    }
    // getResourceName turns the int id into its full package:type/entry name for the exception
    // message. For example, a missing toolbar is reported by its resource name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
