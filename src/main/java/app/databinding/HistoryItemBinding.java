/*
 * Binds a list row whose root is a LinearLayout holding an ImageView with id ivClearHistory, and
 * exposes that view as clearHistoryIcon. Instances come only from bind, which looks the child up
 * under the given root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class HistoryItemBinding implements ViewBinding {

    /**
     * Root.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * View id: {@code ivClearHistory}.
     */
    @NonNull
    public final ImageView clearHistoryIcon;

    private HistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearHistoryIcon) {
        this.rootView = rootView;
        this.clearHistoryIcon = clearHistoryIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryItemBinding bind(@NonNull View rootView) {
        ImageView clearHistoryIcon;
        // findChildViewById gives null when the id is absent, so a layout without the icon fails
        // here with an exception naming the missing id's resource.
        clearHistoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClearHistory);
        if (clearHistoryIcon == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.ivClearHistory);
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingId));
        }
        // The root must itself be a LinearLayout, or this cast throws ClassCastException.
        return new HistoryItemBinding((LinearLayout) rootView, clearHistoryIcon);
    }
}
