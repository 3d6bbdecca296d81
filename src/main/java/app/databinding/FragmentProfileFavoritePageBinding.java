/*
 * Binds the views of the fragment_profile_favorite_page layout into final fields under a
 * FrameLayout root: a RecyclerView, a load-more footer, a StateView and a SmartRefreshLayout.
 * inflate creates the tree and passes it to bind. bind resolves each view by id in a fixed order
 * and throws a NullPointerException naming the first id that is missing, so a returned binding has
 * all four views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.widget.smartrefreshwidget.SmartLoadmoreFooter;
import co.rendavo.android.widget.stateview.StateView;

import com.sylalor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProfileFavoritePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Held as its own field, so callers reach the footer directly rather than through the refresh
   * layout.
   */
  @NonNull
  public final SmartLoadmoreFooter slFooter;

  @NonNull
  public final StateView stateView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentProfileFavoritePageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContent, @NonNull SmartLoadmoreFooter slFooter,
      @NonNull StateView stateView, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.slFooter = slFooter;
    this.stateView = stateView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFavoritePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. When attachToParent is set,
    // the root is added to parent afterwards, so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_profile_favorite_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFavoritePageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rvContent, slFooter, stateView, swipeRefreshLayout. If, say, rvContent and
    // slFooter are found but stateView is not, the exception names stateView and
    // swipeRefreshLayout is never looked up.
    missingId: {
      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.slFooter;
      SmartLoadmoreFooter slFooter = ViewBindings.findChildViewById(rootView, id);
      if (slFooter == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this binding only fits a layout whose top element is a
      // FrameLayout.
      return new FragmentProfileFavoritePageBinding((FrameLayout) rootView, rvContent, slFooter,
          stateView, swipeRefreshLayout);
    }
    // Reached only through a break, with id still holding the failed lookup. Throwing here means
    // no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
