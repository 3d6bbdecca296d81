/*
 * Turns the refresh-page layout into typed fields. inflate builds the view tree and hands it to
 * bind. bind looks up a classic header, a list and a two-level header beneath the root, then
 * builds the binding from them and the root. The root must be a SmartRefreshLayout, and it fills
 * both the private root field and the public refreshLayout field. If any child is missing, bind
 * throws rather than return a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.lanrozo.module.homepage.ui.view.CustomClassicsHeader;
import co.lanrozo.module.homepage.ui.view.CustomTwoLevelHeader;
import co.lanrozo.module.homepage.ui.view.FABRecycleView;

import com.sylalor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeQaBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootLayout;

  @NonNull
  public final CustomClassicsHeader classicsHeader;

  @NonNull
  public final FABRecycleView recyclerView;

  /**
   * This is the same instance that getRoot() returns, because bind takes both from the one cast
   * rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTwoLevelHeader twoLevelHeader;

  private HomeQaBinding(@NonNull SmartRefreshLayout rootLayout,
      @NonNull CustomClassicsHeader classicsHeader, @NonNull FABRecycleView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomTwoLevelHeader twoLevelHeader) {
    this.rootLayout = rootLayout;
    this.classicsHeader = classicsHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.twoLevelHeader = twoLevelHeader;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent only supplies layout params, and it is added by
    // hand when asked. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a failed lookup breaks out with id still holding the
    // missing view's ID. For example, if R.id.rv is absent, id is left as R.id.rv for the message.
    missingId: {
      id = R.id.classics;
      CustomClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      FABRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the refresh layout. A root of any other
      // type fails with ClassCastException, not with the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.twoLevelHeader;
      CustomTwoLevelHeader twoLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (twoLevelHeader == null) {
        break missingId;
      }

      return new HomeQaBinding((SmartRefreshLayout) rootView, classicsHeader, recyclerView,
          refreshLayout, twoLevelHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
