/*
 * Collects five views from the fragment_base_smartrefresh_cardlist layout under a FrameLayout
 * root: an EditText, a SmartLoadmoreFooter, a RecyclerView, a SmartRefreshLayout and a StateView.
 * inflate inflates the layout and hands the root to bind. bind looks up each view by id and throws
 * a NullPointerException naming the first one it cannot find, so a built binding holds five
 * non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentBaseSmartrefreshCardlistBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to FrameLayout, so the layout's root must be
     * one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final SmartLoadmoreFooter loadmore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartrefreshlayout;

    @NonNull
    public final StateView stateView;

    private FragmentBaseSmartrefreshCardlistBinding(@NonNull FrameLayout rootView,
            @NonNull EditText editText, @NonNull SmartLoadmoreFooter loadmore,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartrefreshlayout,
            @NonNull StateView stateView) {
        this.rootView = rootView;
        this.editText = editText;
        this.loadmore = loadmore;
        this.recyclerView = recyclerView;
        this.smartrefreshlayout = smartrefreshlayout;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseSmartrefreshCardlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from that
        // parent. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_base_smartrefresh_cardlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseSmartrefreshCardlistBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when a check breaks out of this block it still
        // holds the id that was not found; for example, a layout without a StateView reports
        // R.id.stateView.
        missingId: {
            id = R.id.editText;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.loadmore;
            SmartLoadmoreFooter loadmore = ViewBindings.findChildViewById(rootView, id);
            if (loadmore == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartrefreshlayout;
            SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
            if (smartrefreshlayout == null) {
                break missingId;
            }

            id = R.id.stateView;
            StateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            // Lookups run in field order, editText first and stateView last, so only the first
            // missing view is reported even if several are absent.
            return new FragmentBaseSmartrefreshCardlistBinding((FrameLayout) rootView, editText,
                    loadmore, recyclerView, smartrefreshlayout, stateView);
        }
        // The numeric id is turned into its resource name so the message shows a layout id rather
        // than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
