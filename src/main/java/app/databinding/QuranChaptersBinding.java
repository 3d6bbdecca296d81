/*
 * Inflates or wraps fragment_quran_chapters, whose root view is itself the RecyclerView. The
 * binding's root and its recyclerView field are therefore the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylalor.android.R;

public final class QuranChaptersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private QuranChaptersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quran_chapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranChaptersBinding bind(@NonNull View rootView) {
    // A null argument becomes a NullPointerException naming rootView, since the annotation alone
    // does not stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root is cast directly, and a root that is not a RecyclerView
    // fails with a ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new QuranChaptersBinding((RecyclerView) rootView, recyclerView);
  }
}
