/*
 * Binds fragment_notify, a FrameLayout root holding a SmartRefreshLayout, a RecyclerView and a
 * StateView. Only the three-argument inflate exists, so callers always pass a parent (or null) and
 * say whether to attach. bind resolves the children by their mRvContent, mSrlRefresh and
 * mSvContent ids and fails with the first missing one.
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

import co.rendavo.android.widget.stateview.StateView;

import com.sylalor.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final StateView svContent;

  private FragmentNotifyBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull StateView svContent) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the fragment layout's own root. It is attached
    // by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; a break therefore reports the view currently being
    // looked up. Example: if mSrlRefresh is absent, mRvContent has passed and the message names
    // mSrlRefresh.
    missingId: {
      id = R.id.mRvContent;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.mRvContent);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.mSrlRefresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.mSrlRefresh);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.mSvContent;
      StateView svContent = (StateView) ViewBindings.findChildViewById(rootView, R.id.mSvContent);
      if (svContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentNotifyBinding((FrameLayout) rootView, rvContent, srlRefresh, svContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
