/*
 * Binds the fragment_image_home layout to typed final fields: a FrameLayout root holding a refresh
 * layout, classic and two-level headers, a load-more footer, a list view and a state view. inflate
 * builds the tree and passes it to bind. bind looks up the six children by id in a fixed order,
 * then either constructs the binding or throws, naming the first id not found. The binding does no
 * further work; callers use the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.widget.smartrefreshwidget.SmartLoadmoreFooter;
import co.rendavo.android.widget.stateview.StateView;
import co.lanrozo.module.homepage.ui.view.CustomClassicsHeader;
import co.lanrozo.module.homepage.ui.view.CustomTwoLevelHeader;
import co.lanrozo.module.homepage.ui.view.FABRecycleView;

import com.sylalor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Bindings for {@code R.layout.fragment_image_home}. */
public final class ImageHomeBinding implements ViewBinding {
  @NonNull private final FrameLayout rootLayout;

  @NonNull public final CustomClassicsHeader classicsHeader;

  @NonNull public final FABRecycleView recyclerView;

  @NonNull public final SmartLoadmoreFooter loadmoreFooter;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final StateView stateView;

  @NonNull public final CustomTwoLevelHeader twoLevelHeader;

  private ImageHomeBinding(@NonNull FrameLayout rootLayout,
      @NonNull CustomClassicsHeader classicsHeader, @NonNull FABRecycleView recyclerView,
      @NonNull SmartLoadmoreFooter loadmoreFooter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateView stateView, @NonNull CustomTwoLevelHeader twoLevelHeader) {
    this.rootLayout = rootLayout;
    this.classicsHeader = classicsHeader;
    this.recyclerView = recyclerView;
    this.loadmoreFooter = loadmoreFooter;
    this.refreshLayout = refreshLayout;
    this.stateView = stateView;
    this.twoLevelHeader = twoLevelHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false lets the parent shape the root's layout
    // parameters. The addView below does the one attach, and only when asked.
    View root = inflater.inflate(R.layout.fragment_image_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageHomeBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break out of the labeled block it names the missing
    // view. For example, with srlRefresh absent, classics, rvContent and slFooter are found and id
    // is left at R.id.srlRefresh; svContent and twoLevelHeader are never looked up.
    int id;
    missingId: {
      id = R.id.classics;
      CustomClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.rvContent;
      FABRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.slFooter;
      SmartLoadmoreFooter loadmoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreFooter == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.svContent;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.twoLevelHeader;
      CustomTwoLevelHeader twoLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (twoLevelHeader == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new ImageHomeBinding((FrameLayout) rootView, classicsHeader, recyclerView,
          loadmoreFooter, refreshLayout, stateView, twoLevelHeader);
    }
    // Only reached through a break. The stored id is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
