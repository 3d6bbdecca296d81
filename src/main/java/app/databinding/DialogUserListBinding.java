/*
 * View binding for the user-list dialog layout. inflate builds the view tree under a LinearLayout
 * root, and bind looks up seven required child views by id, failing fast when any is absent.
 * Callers reach the comment field, back icon, list, load-more footer, refresh layout, state view
 * and title through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.widget.smartrefreshwidget.SmartLoadmoreFooter;
import co.rendavo.android.widget.stateview.StateView;

import com.sylalor.android.R;
import com.sylalor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final SmartLoadmoreFooter slFooter;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final StateView svContent;

  @NonNull
  public final TextView tvTitle;

  private DialogUserListBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvUserList,
      @NonNull SmartLoadmoreFooter slFooter, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull StateView svContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivBack = ivBack;
    this.rvUserList = rvUserList;
    this.slFooter = slFooter;
    this.srlRefresh = srlRefresh;
    this.svContent = svContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params and the add is done by
    // hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Each lookup stores its id first, so a break leaves
    // id naming the view that was not found.
    missingId: {
      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvUserList;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.slFooter;
      SmartLoadmoreFooter slFooter = ViewBindings.findChildViewById(rootView, id);
      if (slFooter == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.svContent;
      StateView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new DialogUserListBinding((LinearLayout) rootView, etComment, ivBack, rvUserList,
          slFooter, srlRefresh, svContent, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // layout without tvTitle fails with that view's full resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
