/*
 * Binds the fragment_home_video layout, whose root is a SmartRefreshLayout holding a classic
 * header, a two-level header and a FABRecycleView list. inflate creates the tree, and bind
 * resolves the two headers and the list by ID. bind stops at the first child that is missing and
 * reports its resource name in a NullPointerException. refreshLayout and getRoot return the same
 * root object, so either can drive refreshing.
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

public final class HomeVideoBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CustomClassicsHeader classicsHeader;

  @NonNull
  public final FABRecycleView videoList;

  /**
   * Same object as rootView; no separate lookup is made for it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomTwoLevelHeader twoLevelHeader;

  private HomeVideoBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CustomClassicsHeader classicsHeader, @NonNull FABRecycleView videoList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomTwoLevelHeader twoLevelHeader) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.videoList = videoList;
    this.refreshLayout = refreshLayout;
    this.twoLevelHeader = twoLevelHeader;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params; the view is added only
    // on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVideoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.classics;
      CustomClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      FABRecycleView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The root view is itself the refresh layout
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // This lookup runs after the cast of the root, so a root of the wrong type fails with
      // ClassCastException before this header is checked.
      id = R.id.twoLevelHeader;
      CustomTwoLevelHeader twoLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (twoLevelHeader == null) {
        break missingId;
      }

      return new HomeVideoBinding((SmartRefreshLayout) rootView, classicsHeader, videoList,
          refreshLayout, twoLevelHeader);
    }
    // Reached only by a break; getResourceName turns the failing ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
