/*
 * Binds the views of the fragment_adhan_feedback layout to typed fields so callers reach them
 * without repeated id lookups. inflate builds the layout, attaches it to the parent if asked, and
 * hands the root to bind. bind looks up each required child by id and either returns a complete
 * instance or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so an instance never holds a missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylalor.android.R;

public final class AdhanFeedbackBinding implements ViewBinding {

    /**
     * The layout root itself, returned by getRoot. It is the view handed to bind, not a child
     * found by id.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final EditText feedbackContentEdit;
    @NonNull
    public final TextView feedbackContentLimit;
    @NonNull
    public final ConstraintLayout feedbackContentLayout;
    @NonNull
    public final EditText feedbackEmailEdit;
    @NonNull
    public final LinearLayout feedbackEmailLayout;
    @NonNull
    public final EditText feedbackNumberEdit;
    @NonNull
    public final LinearLayout feedbackNumberLayout;
    @NonNull
    public final TextView feedbackSubmit;


    /**
     * Reached only through bind, which has checked every argument for null before calling it.
     */
    private AdhanFeedbackBinding(@NonNull ConstraintLayout rootLayout, @NonNull EditText feedbackContentEdit, @NonNull TextView feedbackContentLimit, @NonNull ConstraintLayout feedbackContentLayout, @NonNull EditText feedbackEmailEdit, @NonNull LinearLayout feedbackEmailLayout, @NonNull EditText feedbackNumberEdit, @NonNull LinearLayout feedbackNumberLayout, @NonNull TextView feedbackSubmit) {
        this.rootLayout = rootLayout;
        this.feedbackContentEdit = feedbackContentEdit;
        this.feedbackContentLimit = feedbackContentLimit;
        this.feedbackContentLayout = feedbackContentLayout;
        this.feedbackEmailEdit = feedbackEmailEdit;
        this.feedbackEmailLayout = feedbackEmailLayout;
        this.feedbackNumberEdit = feedbackNumberEdit;
        this.feedbackNumberLayout = feedbackNumberLayout;
        this.feedbackSubmit = feedbackSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AdhanFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the return to the shared error path
        // below. Every break comes right after id is assigned, so id holds the last id tried and
        // the exception names exactly the view that was missing.
        missingId: {
            id = R.id.adhan_feedback_content_edt;
            // findChildViewById searches the views beneath rootView and yields null when the id is
            // absent. Lookups run in a fixed order, so if both the content edit and the email edit
            // are missing, only the content edit's id is reported.
            EditText feedbackContentEdit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContentEdit == null) {
                break missingId;
            }

            id = R.id.adhan_feedback_content_edt_limit;
            TextView feedbackContentLimit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContentLimit == null) {
                break missingId;
            }

            id = R.id.adhan_feedback_content_layout;
            ConstraintLayout feedbackContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContentLayout == null) {
                break missingId;
            }

            id = R.id.adhan_feedback_email_edt;
            EditText feedbackEmailEdit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEmailEdit == null) {
                break missingId;
            }

            id = R.id.adhan_feedback_email_layout;
            LinearLayout feedbackEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEmailLayout == null) {
                break missingId;
            }

            id = R.id.adhan_feedback_number_edt;
            EditText feedbackNumberEdit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackNumberEdit == null) {
                break missingId;
            }

            id = R.id.adhan_feedback_number_layout;
            LinearLayout feedbackNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackNumberLayout == null) {
                break missingId;
            }

            id = R.id.adhan_feedback_submit;
            TextView feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
            if (feedbackSubmit == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout throws ClassCastException if bind is handed a
            // root of another type.
            return new AdhanFeedbackBinding((ConstraintLayout) rootView, feedbackContentEdit,
                    feedbackContentLimit, feedbackContentLayout, feedbackEmailEdit,
                    feedbackEmailLayout, feedbackNumberEdit, feedbackNumberLayout, feedbackSubmit);
        }
        // Runs only after a failed lookup. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdhanFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new layout root rather than
        // parent, and that root is the view bind must receive. parent is still passed so the
        // root's layout params are resolved against it.
        View root = inflater.inflate(R.layout.fragment_adhan_feedback, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
