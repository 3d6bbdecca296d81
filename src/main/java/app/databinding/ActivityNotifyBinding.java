/*
 * Wraps the inflated notification-screen layout and gives typed access to its image, invite
 * container, content frame, read-all text, second text view and toolbar. Callers either use one of
 * the two inflate methods, which end in bind, or call bind on a view they already hold. bind looks
 * up every child by id once and throws if any is absent, so a constructed instance always holds
 * all seven non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.rendavo.android.module.quran.view.TouchableToolbar;

import com.sylalor.android.R;

public final class ActivityNotifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout clInvite;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final TextView tvReadAll;
    @NonNull    public final TextView textView;

    @NonNull
    public final TouchableToolbar toolbar;
    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ActivityNotifyBinding(@NonNull LinearLayout rootView
        , @NonNull ImageView imageView
        , @NonNull ConstraintLayout clInvite
        , @NonNull FrameLayout flContent
        , @NonNull TextView tvReadAll
        , @NonNull TextView textView
        , @NonNull TouchableToolbar toolbar
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.clInvite = clInvite;
        this.flContent = flContent;
        this.tvReadAll = tvReadAll;
        this.textView=textView;

        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the layout params are built for it. Attaching is done
        // separately below, so with attachToParent false a null parent still returns a detached
        // root.
        final View root = inflater.inflate(R.layout.activity_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order inside this labeled block. The first null breaks out while
        // id still holds the failing id, so only that one id is reported even when several are
        // missing.
        missingId:{
        // The imageView field is filled from the imageView3 id, and textView below from textView2,
        // so the field names do not decide which views are fetched.
        id = R.id.imageView3;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break missingId;
        }

        id = R.id.mClInvite;
        ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
        if (clInvite == null) {
            break missingId;
        }

        id = R.id.mFlContent;
        FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
        if (flContent == null) {
            break missingId;
        }

        id = R.id.mTvReadAll;
        TextView tvReadAll = ViewBindings.findChildViewById(rootView, id);
        if (tvReadAll == null) {
            break missingId;
        }

            id = R.id.textView2;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.toolbar;
        TouchableToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }


        // The cast requires the root to be a LinearLayout; any other root type fails here with a
        // ClassCastException rather than the missing-view error.
        return new ActivityNotifyBinding((LinearLayout) rootView, imageView, clInvite,flContent, tvReadAll,textView, toolbar);
        }
        // Turns the numeric id into its full package:type/entry resource name for the message. For
        // example, a missing toolbar is reported by its toolbar entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
