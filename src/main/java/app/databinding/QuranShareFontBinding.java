/*
 * Holds typed references to the views of the fragment_quran_share_font layout. inflate inflates
 * the layout and passes its root to bind, which looks up each child by id and either builds the
 * binding or throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.widget.stateview.StateView;

import com.sylalor.android.R;

public final class QuranShareFontBinding implements ViewBinding {
    @NonNull
    public final View divider;

    /**
     * Filled from R.id.rvFont; stateView below comes from R.id.sv and titleView from R.id.tvTitle,
     * so field names and layout ids differ.
     */
    @NonNull
    public final RecyclerView fontList;

    @NonNull
    public final StateView stateView;

    @NonNull
    public final TextView titleView;

    @NonNull
    private final RelativeLayout rootView;

    private QuranShareFontBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
            @NonNull RecyclerView fontList, @NonNull StateView stateView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.divider = divider;
        this.fontList = fontList;
        this.stateView = stateView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuranShareFontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_quran_share_font, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it; inflation
        // itself never attaches, so the returned view is the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuranShareFontBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the missing view for the
        // message below.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.rvFont;
            RecyclerView fontList = ViewBindings.findChildViewById(rootView, id);
            if (fontList == null) {
                break missingId;
            }

            id = R.id.sv;
            StateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type fails this cast with a
            // ClassCastException.
            return new QuranShareFontBinding((RelativeLayout) rootView, divider, fontList,
                    stateView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
