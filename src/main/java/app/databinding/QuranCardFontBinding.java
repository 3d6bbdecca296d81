/*
 * Binds the fragment_quran_card_font layout, rooted in a RelativeLayout, to four typed child
 * views. inflate produces the root and passes it to bind. bind resolves divider, fontTitle, rvFont
 * and sv in that order and throws, naming the first id it cannot find; otherwise every field is
 * set in the private constructor.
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

public final class QuranCardFontBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView fontTitle;
    /**
     * Filled from R.id.rvFont.
     */
    @NonNull
    public final RecyclerView fontRecycler;
    /**
     * Filled from R.id.sv.
     */
    @NonNull
    public final StateView stateView;


    private QuranCardFontBinding(@NonNull RelativeLayout rootLayout, @NonNull View divider, @NonNull TextView fontTitle, @NonNull RecyclerView fontRecycler, @NonNull StateView stateView) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.fontTitle = fontTitle;
        this.fontRecycler = fontRecycler;
        this.stateView = stateView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static QuranCardFontBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is overwritten before each lookup in a fixed order, so with both rvFont and sv
            // missing the exception names rvFont.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fontTitle;
            TextView fontTitle = ViewBindings.findChildViewById(rootView, id);
            if (fontTitle == null) {
                break missingId;
            }

            id = R.id.rvFont;
            RecyclerView fontRecycler = ViewBindings.findChildViewById(rootView, id);
            if (fontRecycler == null) {
                break missingId;
            }

            id = R.id.sv;
            StateView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException.
            return new QuranCardFontBinding((RelativeLayout) rootView, divider, fontTitle,
                    fontRecycler, stateView);
        }
        // Reached only through a break, turning the failed numeric id into a readable resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static QuranCardFontBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root for bind rather than parent.
        View root = inflater.inflate(R.layout.fragment_quran_card_font, parent, false);
        // parent must be non-null when attachToParent is true, or addView cannot be called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
