/*
 * Wraps the activity_qa_answer layout in a typed holder that exposes its root ConstraintLayout and
 * ten child views as final fields. Callers can inflate the layout through either inflate overload
 * or pass an already inflated root to bind. Both paths end in bind, which looks up each child by
 * id and hands them all to the private constructor. The holder keeps no other state. If the layout
 * lacks any of the ten ids, bind throws instead of returning a partly filled object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.widget.recyclerpager.PageRecyclerView;
import co.rendavo.android.widget.recyclerpager.SmartRefreshHorizontal;
import co.lanrozo.widget.CommentContainer;
import co.lanrozo.widget.IconWithBadge;
import co.lanrozo.widget.InputArea;

import com.sylalor.android.R;

public final class ActivityQaAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommentContainer clFooter;

  @NonNull
  public final IconWithBadge iconComment;

  @NonNull
  public final IconWithBadge iconFav;

  @NonNull
  public final IconWithBadge iconLike;

  @NonNull
  public final IconWithBadge iconShare;

  @NonNull
  public final InputArea inputArea;

  @NonNull
  public final CardView nextButton;

  @NonNull
  public final PageRecyclerView recyNextanswer;

  @NonNull
  public final SmartRefreshHorizontal smartrefreshlayout;

  @NonNull
  public final FrameLayout topFrameLayout;

  private ActivityQaAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentContainer clFooter, @NonNull IconWithBadge iconComment,
      @NonNull IconWithBadge iconFav, @NonNull IconWithBadge iconLike,
      @NonNull IconWithBadge iconShare, @NonNull InputArea inputArea,
      @NonNull CardView nextButton, @NonNull PageRecyclerView recyNextanswer,
      @NonNull SmartRefreshHorizontal smartrefreshlayout, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.clFooter = clFooter;
    this.iconComment = iconComment;
    this.iconFav = iconFav;
    this.iconLike = iconLike;
    this.iconShare = iconShare;
    this.inputArea = inputArea;
    this.nextButton = nextButton;
    this.recyNextanswer = recyNextanswer;
    this.smartrefreshlayout = smartrefreshlayout;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root is inflated detached and gets no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, while a non-null parent still supplies LayoutParams. Attaching is then done by hand
    // below. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_qa_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQaAnswerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view, in this
    // order, that was not found.
    int id;
    // Each lookup searches the root's descendants. A null result breaks out of this block,
    // skipping the constructor call and reaching the error path below.
    missingId: {
      id = R.id.clFooter;
      CommentContainer clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.iconComment;
      IconWithBadge iconComment = ViewBindings.findChildViewById(rootView, id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.iconFav;
      IconWithBadge iconFav = ViewBindings.findChildViewById(rootView, id);
      if (iconFav == null) {
        break missingId;
      }

      id = R.id.iconLike;
      IconWithBadge iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = R.id.iconShare;
      IconWithBadge iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.inputArea;
      InputArea inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.nextButton;
      CardView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recy_nextanswer;
      PageRecyclerView recyNextanswer = ViewBindings.findChildViewById(rootView, id);
      if (recyNextanswer == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshHorizontal smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityQaAnswerBinding((ConstraintLayout) rootView, clFooter, iconComment,
          iconFav, iconLike, iconShare, inputArea, nextButton, recyNextanswer, smartrefreshlayout,
          topFrameLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
