/*
 * Binds the fragment_quran_translation layout, whose ConstraintLayout root holds a LinearLayout
 * found by id layout_item. bind performs that single lookup and throws if it is missing, and the
 * root itself also fills itemContainer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class QuranTranslationBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final LinearLayout layoutItem;
    /**
     * The same object as the root returned by getRoot, not a separate child.
     */
    @NonNull
    public final ConstraintLayout itemContainer;


    private QuranTranslationBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout layoutItem, @NonNull ConstraintLayout itemContainer) {
        this.rootLayout = rootLayout;
        this.layoutItem = layoutItem;
        this.itemContainer = itemContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static QuranTranslationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_item;
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            // No id lookup here: the root is cast and reused, so a root that is not a
            // ConstraintLayout fails with ClassCastException and this step never breaks to the
            // error path.
            ConstraintLayout itemContainer = (ConstraintLayout) rootView;

            return new QuranTranslationBinding((ConstraintLayout) rootView, layoutItem,
                    itemContainer);
        }
        // Reached only when layout_item is absent, since that is the one lookup that can break
        // out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static QuranTranslationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the layout root because attachToRoot is false; attaching, if requested,
        // is done by addView with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_quran_translation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
